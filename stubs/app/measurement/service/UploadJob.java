// Stand-in for the measurement user-attribute parcel (Firebase measurement internals; not on the
// registries): its value, null when the attribute is to be removed.
package app.measurement.service;

public class UploadJob {
    private final Object value;

    public UploadJob(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
