/*
 * EventFilter registers this listener on an event source; each event whose name is in the filter's
 * forwardedEvents set is logged under code 2 to the filter's sink, as a bundle holding the event's
 * translated name.
 */
package app.analytics;

import android.os.Bundle;

import app.events.EventSource;
import app.logging.AnalyticsLogger;
import app.measurement.service.AdSessionUtils;

import java.util.Set;

public final class AllowedEventForwarder implements EventSource.Listener {

    public final EventFilter config;

    @Override
    public final void onEvent(String origin, String eventName, Bundle params, long timestamp) {
        if (!config.forwardedEvents.contains(eventName)) {
            return;
        }
        Bundle b2 = new Bundle();
        Set set = EventNames.EXCLUDED;
        String mappedName = AdSessionUtils.translateEventName(eventName);
        // A null translation falls back to the raw event name, so allowed events without a mapping
        // are still forwarded.
        b2.putString("events", mappedName != null ? mappedName : eventName);
        ((AnalyticsLogger) config.logger).log(2, b2);
    }

    public AllowedEventForwarder(EventFilter eventFilter) {
        this.config = eventFilter;
    }
}
