// Stands in for play-services-tasks Continuation (then(Task)).
package s6;

public interface TaskContinuation {
    Object g(Task task);
}
