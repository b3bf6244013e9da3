// Stand-in for the measurement engagement tracker (Firebase measurement internals; not on the
// registries): schedules the next engagement flush on its service.
package app.measurement.service;

public class MeasurementController {
    public final Service service;
    public long nextFlushAt;

    public MeasurementController(Service service) {
        this.service = service;
    }

    public void scheduleNext(boolean foreground, boolean force, long time) {
        nextFlushAt = time;
    }

    public static final class Service {
        public final ServiceHost.App app;
        public boolean stopped;

        public Service(ServiceHost.App app) {
            this.app = app;
        }

        public void stop() {
            stopped = true;
        }
    }
}
