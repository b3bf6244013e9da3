// Stand-in for Firebase's AppMeasurementSdk as the analytics connector uses it (not on the
// registries): takes listeners for the measurement events it logs.
package app.events;

import android.os.Bundle;

public interface EventSource {
    void register(Listener listener);

    interface Listener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }
}
