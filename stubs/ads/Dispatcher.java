// Stand-in for an R8-merged library lambda class (Google Mobile Ads internals, not on the
// registries); the int picks which merged body it is. Nothing else of it is called.
package ads;

public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
