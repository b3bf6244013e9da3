// Stand-in for the measurement AppMetadata creator (Firebase measurement internals; not on the
// registries): reads back the fields MeasurementRecord.writeToParcel writes, by id.
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Rebuilds a MeasurementRecord from a safe-parcel object: reads the object size, reads each known
 * field id and jumps to that field's end, leaving absent fields at their defaults.
 */
public class MeasurementRecordCreator implements Parcelable.Creator<MeasurementRecord> {
    @Override
    public MeasurementRecord createFromParcel(Parcel parcel) {
        String appId = null, appInstanceId = null, packageName = null, originName = null, eventName = null;
        String appVersion = null, referrer = null, extraString = null, extraData = null;
        long startTime = 0, endTime = 0, timestamp = 0, durationMs = 0, lastTimestamp = 0, expiryTime = 0;
        boolean debugMode = false, measurementEnabled = false, consentGranted = false, trackingEnabled = false;
        Boolean dataCollectionEnabled = null;
        int sessionCount = 0;
        List eventParams = null;
        int header = parcel.readInt();
        // This stub ignores the header's id and skips to the object end without checking, where
        // the Google safe-parcel reader throws on a wrong id or an overread.
        int size = (header >>> 16) == 0xffff ? parcel.readInt() : header >>> 16;
        int objectEnd = parcel.dataPosition() + size;
        while (parcel.dataPosition() < objectEnd) {
            int field = parcel.readInt();
            int fieldSize = (field >>> 16) == 0xffff ? parcel.readInt() : field >>> 16;
            int next = parcel.dataPosition() + fieldSize;
            switch (field & 0xffff) {
                case 2: appId = parcel.readString(); break;
                case 3: appInstanceId = parcel.readString(); break;
                case 4: packageName = parcel.readString(); break;
                case 5: originName = parcel.readString(); break;
                case 6: startTime = parcel.readLong(); break;
                case 7: endTime = parcel.readLong(); break;
                case 8: eventName = parcel.readString(); break;
                case 9: debugMode = parcel.readInt() != 0; break;
                case 10: measurementEnabled = parcel.readInt() != 0; break;
                case 11: timestamp = parcel.readLong(); break;
                case 12: appVersion = parcel.readString(); break;
                case 13: durationMs = parcel.readLong(); break;
                case 14: lastTimestamp = parcel.readLong(); break;
                case 15: sessionCount = parcel.readInt(); break;
                case 16: consentGranted = parcel.readInt() != 0; break;
                case 18: trackingEnabled = parcel.readInt() != 0; break;
                case 19: referrer = parcel.readString(); break;
                case 21: dataCollectionEnabled = parcel.readInt() != 0; break;
                case 22: expiryTime = parcel.readLong(); break;
                case 23: eventParams = parcel.readArrayList(getClass().getClassLoader()); break;
                case 24: extraString = parcel.readString(); break;
                case 25: extraData = parcel.readString(); break;
                default: break;
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(objectEnd);
        return new MeasurementRecord(appId, appInstanceId, packageName, originName, startTime, endTime, eventName,
                debugMode, measurementEnabled, timestamp, appVersion, durationMs, lastTimestamp, sessionCount,
                consentGranted, trackingEnabled, referrer, dataCollectionEnabled, expiryTime, eventParams,
                extraString, extraData);
    }

    @Override
    public MeasurementRecord[] newArray(int size) {
        return new MeasurementRecord[size];
    }
}
