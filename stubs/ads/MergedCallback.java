// Stand-in for an R8-merged Google Mobile Ads callback lambda (Google Mobile Ads internals; not on
// the registries); the int is its kind. Nothing else of it is called.
package ads;

public final class MergedCallback {
    public final int kind;

    public MergedCallback(int kind) {
        this.kind = kind;
    }
}
