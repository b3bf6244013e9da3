// Stand-in for Google Mobile Ads' ad request parcel (not on the registries): the targeting fields
// read when a mediation request is built.
package ads;

import android.location.Location;

import java.util.List;

public final class AdRequestParams {
    public List<String> keywords;
    public long birthday;
    public int gender;
    public Location location;
}
