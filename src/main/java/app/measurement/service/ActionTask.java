/*
 * When executed, stops the owner's service, schedules the next run at the current clock time with
 * both flags false, then marks the current time on the app timer.
 */
package app.measurement.service;

public final class ActionTask extends BaseTask {
    public final MeasurementController owner;

    public ActionTask(MeasurementController owner, AppComponents app) {
        super(app);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        MeasurementController host = owner;
        host.service.stop();
        host.scheduleNext(false, false, host.service.app.clock.now());
        host.service.app.getTimer().markTime(host.service.app.clock.now());
    }
}
