// Stand-in for Google Play services' Task (not served under this name): the result of finished work.
package tasks;

public interface PendingTask {
    Object getResult();
}
