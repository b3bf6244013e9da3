// Stand-in for an R8-merged library lambda class (no registry serves it under this name); the
// int is its kind. Nothing else of it is called.
package core;

public final class MergedLambda {
    public final int kind;

    public MergedLambda(int kind) {
        this.kind = kind;
    }
}
