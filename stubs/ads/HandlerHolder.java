// Stand-in for an R8-merged library lambda class (Google Mobile Ads internals; not on the
// registries); the int is its kind. Nothing else of it is called.
package ads;

public final class HandlerHolder {
    public final int kind;

    public HandlerHolder(int kind) {
        this.kind = kind;
    }
}
