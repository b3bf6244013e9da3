/*
 * When run, marks the stored timestamp on the owner's app timer and then clears the owner's
 * pendingTask field.
 */
package app.measurement.service;

public final class ScheduledTask implements Runnable {
    public final ServiceHost owner;
    public final long timestamp;

    public ScheduledTask(ServiceHost owner, long time) {
        this.owner = owner;
        this.timestamp = time;
    }

    @Override
    public final void run() {
        ServiceHost host = owner;
        host.app.getTimer().markTime(timestamp);
        host.pendingTask = null;
    }
}
