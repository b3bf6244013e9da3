/*
 * Contract for stopping a job by id, finishing one, and handling an intent.
 */
package app.measurement.service;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHost {
    boolean onStopJob(int jobId);

    void finishJob(JobParameters jobParams, boolean success);

    void handleIntent(Intent intent);
}
