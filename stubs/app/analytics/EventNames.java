// Stand-in for the Firebase analytics connector's event-name constants (not on the registries):
// the names ParamEventForwarder never forwards. The library's list is not reproduced here, so
// the set starts empty.
package app.analytics;

import java.util.HashSet;
import java.util.Set;

public final class EventNames {
    public static final Set<String> EXCLUDED = new HashSet<>();

    private EventNames() {
    }
}
