// Stand-in for Google Play services' AbstractSafeParcelable (not served under this name).
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
