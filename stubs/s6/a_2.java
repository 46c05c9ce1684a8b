// Stands in for play-services-tasks Continuation (then(Task)).
package s6;

public interface a_2 {
    Object g(h_2 task);
}
