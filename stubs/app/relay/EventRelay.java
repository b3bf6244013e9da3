// Stand-in for the Firebase analytics connector's relay (not on the registries): the sink that
// forwarded events go to.
package app.relay;

public final class EventRelay {
    private EventRelay() {
    }

    public interface Sink {
    }
}
