// Stand-in for Google Play services' SafeParcelWriter (not served under this name): writes fields as
// (size << 16 | id) headers, with a 0xffff size and a following int for variable-length ones.
package parcel;

import android.os.Parcel;

import java.util.List;

/**
 * Writes id-tagged Parcel fields: each variable-length one gets a zero size slot, which
 * finishObjectHeader back-fills with the payload length from the position beginVariable returns.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    private static int beginVariable(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginVariable(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginVariable(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeList(Parcel parcel, int id, List list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginVariable(parcel, id);
        parcel.writeList(list);
        finishObjectHeader(parcel, start);
    }
}
