// Stands in for play-services-tasks Task (its result).
package s6;

public class h_2 {
    public Object result;
}
