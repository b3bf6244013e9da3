// Stand-in for the measurement job-service helper (Firebase measurement internals; not on the
// registries): the host it reports to.
package app.measurement.service;

public class MeasurementJobService {
    public final Object host;

    public MeasurementJobService(JobHost host) {
        this.host = host;
    }
}
