// Stand-in for Google Play services' Task (not on the registries): the result of finished work.
package tasks;

public interface PendingTask {
    Object getResult();
}
