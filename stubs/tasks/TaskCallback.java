// Stand-in for Google Play services' task Continuation (not on the registries): gets a value from
// a finished task.
package tasks;

public interface TaskCallback {
    Object extract(PendingTask task);
}
