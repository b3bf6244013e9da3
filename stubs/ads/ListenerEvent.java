// Stand-in for a library listener-set event (Google Mobile Ads internals; not on the registries):
// delivers itself to a listener.
package ads;

public interface ListenerEvent {
    void dispatch(Object listener);
}
