// Stand-in for Google Play services' task Continuation (not served under this name): gets a value from
// a finished task.
package tasks;

public interface TaskCallback {
    Object extract(PendingTask task);
}
