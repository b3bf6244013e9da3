/*
 * Holds the sink and the allow-list that AllowedEventForwarder reads, and registers that forwarder
 * with the given source when constructed.
 */
package app.analytics;

import app.events.EventSource;
import app.relay.EventRelay;

import java.util.HashSet;
import java.util.Set;

public final class EventFilter {

    public final EventRelay.Sink logger;
    public final Set forwardedEvents;

    public EventFilter(EventSource eventSource, EventRelay.Sink eventSink) {
        this.logger = eventSink;
        eventSource.register(new AllowedEventForwarder(this));
        // Starts empty, so no event is forwarded until a caller adds names to this set.
        this.forwardedEvents = new HashSet();
    }
}
