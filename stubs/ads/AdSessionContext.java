// Stand-in for Google Mobile Ads' ad-size parcel (Google Mobile Ads internals; not on the
// registries): the first of the sizes it is given, and whether it is fluid.
package ads;

import android.content.Context;

import adapi.FriendlyObstruction;

public final class AdSessionContext {
    public final boolean isFluid;
    public final int width;
    public final int height;

    public AdSessionContext(Context context, FriendlyObstruction[] sizes) {
        FriendlyObstruction first = sizes.length > 0 ? sizes[0] : null;
        this.isFluid = first != null && first.isFluid();
        this.width = first != null ? first.width : 0;
        this.height = first != null ? first.height : 0;
    }
}
