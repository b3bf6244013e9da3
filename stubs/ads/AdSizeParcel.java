// Stand-in for a Google Mobile Ads size triple (Google Mobile Ads internals; not on the
// registries).
package ads;

public final class AdSizeParcel {
    public final int width;
    public final int height;
    public final boolean fluid;

    public AdSizeParcel(int width, int height, boolean fluid) {
        this.width = width;
        this.height = height;
        this.fluid = fluid;
    }
}
