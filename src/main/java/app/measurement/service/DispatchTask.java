/*
 * Runs one upload job against the controller's handler. prepare is always called first. The job
 * then goes to handleEmpty when its value is null and to handle otherwise, with the same record in
 * both cases.
 */
package app.measurement.service;

public final class DispatchTask implements Runnable {
    public final UploadController controller;
    public final UploadJob job;
    public final MeasurementRecord record;

    public DispatchTask(UploadController uploadController, UploadJob uploadJob, MeasurementRecord measurementRecord) {
        this.controller = uploadController;
        this.job = uploadJob;
        this.record = measurementRecord;
    }

    @Override
    public final void run() {
        this.controller.handler.prepare();
        if (this.job.value() == null) {
            this.controller.handler.handleEmpty(this.job, this.record);
        } else {
            this.controller.handler.handle(this.job, this.record);
        }
    }
}
