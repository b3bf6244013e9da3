// Stand-in for a library listener (Google Mobile Ads internals; not on the registries): told of an
// event.
package ads;

public interface Listener {
    void onEvent();
}
