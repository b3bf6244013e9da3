// Stand-in for the measurement service binder (Firebase measurement internals; not on the
// registries): hands user-attribute jobs to its handler, which keeps the set attributes per app.
package app.measurement.service;

import java.util.HashMap;
import java.util.Map;

public class UploadController {
    public final Handler handler = new Handler();

    public static final class Handler {
        public final Map<String, Map<UploadJob, Object>> attributes = new HashMap<>();
        public boolean prepared;

        public void prepare() {
            prepared = true;
        }

        public void handleEmpty(UploadJob job, MeasurementRecord record) {
            Map<UploadJob, Object> set = attributes.get(record.appId);
            if (set != null) {
                set.remove(job);
            }
        }

        public void handle(UploadJob job, MeasurementRecord record) {
            Map<UploadJob, Object> set = attributes.get(record.appId);
            if (set == null) {
                set = new HashMap<>();
                attributes.put(record.appId, set);
            }
            set.put(job, job.value());
        }
    }
}
