// Stand-in for Google Mobile Ads' AdSize (Google Mobile Ads internals; not on the registries): a
// width and height in dp, or the fluid size.
package adapi;

public final class FriendlyObstruction {
    public static final FriendlyObstruction FLUID = new FriendlyObstruction(-3, 0);

    public final int width;
    public final int height;

    public FriendlyObstruction(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean isFluid() {
        return this == FLUID;
    }
}
