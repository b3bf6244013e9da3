/*
 * Completes the job for a last upload request. When run, it logs through the measurement logger
 * and then tells the service's host to finish the given job with success set to false.
 */
package app.measurement.service;

import android.app.job.JobParameters;

import java.util.Objects;

public final class LastUploadTask implements Runnable {
    public final MeasurementJobService service;
    public final AppMeasurement measurement;
    public final JobParameters jobParameters;

    public LastUploadTask(MeasurementJobService measurementJobService, AppMeasurement appMeasurement, JobParameters jobParameters) {
        this.service = measurementJobService;
        this.measurement = appMeasurement;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        MeasurementJobService measurementJobService = this.service;
        AppMeasurement appMeasurement = this.measurement;
        JobParameters jobParameters = this.jobParameters;
        // A missing service throws NullPointerException before anything is logged or finished.
        // host is cast to JobHost, so a host of another type fails with ClassCastException.
        Objects.requireNonNull(measurementJobService);
        appMeasurement.logger.log("AppMeasurementJobService processed last upload request.");
        ((JobHost) measurementJobService.host).finishJob(jobParameters, false);
    }
}
