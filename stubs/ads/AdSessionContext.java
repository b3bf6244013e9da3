// Stand-in for Google Mobile Ads' ad-size parcel (Google Mobile Ads internals; not on the
// registries): the first of the sizes it is given, and whether it is fluid.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class AdSessionContext {
    public final boolean isFluid;
    public final int width;
    public final int height;

    public AdSessionContext(Context context, AdSize[] sizes) {
        AdSize first = sizes.length > 0 ? sizes[0] : null;
        this.isFluid = first != null && first.isFluid();
        this.width = first != null ? first.getWidth() : 0;
        this.height = first != null ? first.getHeight() : 0;
    }
}
