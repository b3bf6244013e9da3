// Stand-in for an R8-merged Google Mobile Ads handler lambda (Google Mobile Ads internals; not on
// the registries); the int is its kind. Nothing else of it is called.
package ads;

public final class MergedHandler {
    public final int kind;

    public MergedHandler(int kind) {
        this.kind = kind;
    }
}
