/*
 * Contract for subscribing to named events, which returns a handle, and for sending events tagged
 * with a source.
 */
package app.events;

import android.os.Bundle;

public interface EventBus {
    Handle subscribe(String event, Subscriber subscriber);
    void dispatch(String source, String event, Object data);
    void publish(String source, String event, Bundle data);

    public interface Handle {}

    public interface Subscriber {

    }
}
