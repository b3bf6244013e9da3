// Stand-in for Google Play services' AbstractSafeParcelable (not on the registries).
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
