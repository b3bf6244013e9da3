/*
 * Keeps the sink that ParamEventForwarder logs to, and registers that forwarder with the source
 * when constructed.
 */
package app.analytics;

import app.events.EventSource;
import app.relay.EventRelay;

public final class ParamEventRegistrar {

    public final EventRelay.Sink logger;

    public ParamEventRegistrar(EventSource eventSource, EventRelay.Sink eventSink) {
        this.logger = eventSink;
        eventSource.register(new ParamEventForwarder(this));
    }
}
