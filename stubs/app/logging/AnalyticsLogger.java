// Stand-in for Firebase's AnalyticsConnectorListener (not on the registries): the sink told of a
// triggered message, with its kind (2 in-app messaging, 3 crash reporting) and data.
package app.logging;

import android.os.Bundle;

import app.relay.EventRelay;

public interface AnalyticsLogger extends EventRelay.Sink {
    void log(int kind, Bundle data);
}
