// Stands in for play-services-tasks Task (its result).
package s6;

public class Task {
    public Object result;
}
