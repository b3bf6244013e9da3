/*
 * ParamEventRegistrar registers this listener. It logs each event under code 3 with its name,
 * timestamp and original parameter bundle, unless the origin is null or "crash" or the event type
 * is in EventNames.EXCLUDED.
 */
package app.analytics;

import android.os.Bundle;

import app.events.EventSource;
import app.logging.AnalyticsLogger;

import java.util.HashSet;

public final class ParamEventForwarder implements EventSource.Listener {

    public final ParamEventRegistrar registrar;

    public ParamEventForwarder(ParamEventRegistrar paramEventRegistrar) {
        this.registrar = paramEventRegistrar;
    }

    @Override
    public final void onEvent(String origin, String eventType, Bundle data, long timestamp) {
        // EXCLUDED must be a HashSet, or this cast throws ClassCastException.
        if (origin != null && !origin.equals("crash") && !((HashSet) EventNames.EXCLUDED).contains(eventType)) {
            Bundle paramsBundle = new Bundle();
            paramsBundle.putString("name", eventType);
            paramsBundle.putLong("timestampInMillis", timestamp);
            paramsBundle.putBundle("params", data);
            ((AnalyticsLogger) registrar.logger).log(3, paramsBundle);
        }
    }

}
