/*
 * Holds one app's measurement settings and identifiers as an immutable, parcelable value. One
 * constructor checks and normalizes its input for new records. The other stores every argument
 * exactly as given, including extraString, which the first leaves null. writeToParcel serializes
 * the fields under numbered entries inside a single object header, and CREATOR supplies the
 * reading side.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import parcel.ParcelableBase;
import parcel.SafeParcelWriter;
import validation.StringChecks;

public final class MeasurementRecord extends ParcelableBase {
    public static final Parcelable.Creator<MeasurementRecord> CREATOR = new MeasurementRecordCreator();
    public final String appId;
    public final String appInstanceId;
    public final long durationMs;
    public final String extraData;
    public final String extraString;
    public final boolean consentGranted;
    public final String appVersion;
    public final boolean trackingEnabled;
    public final List eventParams;
    public final long lastTimestamp;
    public final int sessionCount;
    public final long expiryTime;
    public final boolean debugMode;
    public final boolean measurementEnabled;
    public final long startTime;
    public final String referrer;
    /**
     * Boxed so that null can mean unset; a null value is left out of the parcel entirely.
     */
    public final Boolean dataCollectionEnabled;
    public final long endTime;
    public final String packageName;
    public final String originName;
    public final long timestamp;

    public final String eventName;

    public MeasurementRecord(String appId, String appInstanceId, String packageName, long timestamp, String originName, long startTime, long endTime, String eventName, boolean debugMode, boolean measurementEnabled, String appVersion, long durationMs, long lastTimestamp, int sessionCount, boolean consentGranted, boolean trackingEnabled, String referrer,

                             Boolean dataCollectionEnabled, long expiryTime, List eventParams, String extraData) {
        // appId is checked before any field is assigned, so a failing check leaves no partly built
        // record.
        StringChecks.checkNotEmpty(appId);
        this.appId = appId;
        // TextUtils.isEmpty treats null and "" alike, so both are stored as null.
        this.appInstanceId = true != TextUtils.isEmpty(appInstanceId) ? appInstanceId : null;
        this.packageName = packageName;
        this.timestamp = timestamp;
        this.originName = originName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventName = eventName;
        this.debugMode = debugMode;
        this.measurementEnabled = measurementEnabled;
        this.appVersion = appVersion;
        this.durationMs = durationMs;
        this.lastTimestamp = lastTimestamp;
        this.sessionCount = sessionCount;
        this.consentGranted = consentGranted;
        this.trackingEnabled = trackingEnabled;
        this.referrer = referrer;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.expiryTime = expiryTime;
        this.eventParams = eventParams;
        this.extraString = null;
        this.extraData = extraData;
    }

    /**
     * Entries are written in ascending field number. Strings and the list go through
     * SafeParcelWriter. Each long, boolean and int is written as a raw header int followed by its
     * value, and booleans go out as 1 or 0.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to finishObjectHeader after the last entry, so
        // every field write has to stay between those two calls.
        int o = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.appId, false);
        SafeParcelWriter.writeString(parcel, 3, this.appInstanceId, false);
        SafeParcelWriter.writeString(parcel, 4, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 5, this.originName, false);
        long j = this.startTime;
        // Each raw header int belongs to the value written right after it; keep the pair together
        // if fields are moved or reordered.
        parcel.writeInt(524294);
        parcel.writeLong(j);
        long j2 = this.endTime;
        parcel.writeInt(524295);
        parcel.writeLong(j2);
        SafeParcelWriter.writeString(parcel, 8, this.eventName, false);
        boolean z = this.debugMode;
        parcel.writeInt(262153);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.measurementEnabled;
        parcel.writeInt(262154);
        parcel.writeInt(z2 ? 1 : 0);
        long j3 = this.timestamp;
        parcel.writeInt(524299);
        parcel.writeLong(j3);
        SafeParcelWriter.writeString(parcel, 12, this.appVersion, false);
        long j4 = this.durationMs;
        parcel.writeInt(524301);
        parcel.writeLong(j4);
        long j5 = this.lastTimestamp;
        parcel.writeInt(524302);
        parcel.writeLong(j5);
        int i3 = this.sessionCount;
        parcel.writeInt(262159);
        parcel.writeInt(i3);
        boolean z3 = this.consentGranted;
        parcel.writeInt(262160);
        parcel.writeInt(z3 ? 1 : 0);
        boolean z4 = this.trackingEnabled;
        parcel.writeInt(262162);
        parcel.writeInt(z4 ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 19, this.referrer, false);
        // Nothing is written for a null value, rather than false.
        if (this.dataCollectionEnabled != null) {
            parcel.writeInt(262165);
            parcel.writeInt(!this.dataCollectionEnabled.booleanValue() ? 0 : 1);
        }
        long j6 = this.expiryTime;
        parcel.writeInt(524310);
        parcel.writeLong(j6);
        SafeParcelWriter.writeList(parcel, 23, this.eventParams, false);
        SafeParcelWriter.writeString(parcel, 24, this.extraString, false);
        SafeParcelWriter.writeString(parcel, 25, this.extraData, false);
        SafeParcelWriter.finishObjectHeader(parcel, o);
    }

    /**
     * Stores every argument unchecked, including an empty appInstanceId and an explicit
     * extraString. Its parameter order differs from the other constructor (timestamp follows
     * measurementEnabled here), so positional arguments must be matched with care.
     */
    public MeasurementRecord(String appId, String appInstanceId, String packageName, String originName, long startTime, long endTime, String eventName, boolean debugMode, boolean measurementEnabled, long timestamp, String appVersion,

                             long durationMs, long lastTimestamp, int sessionCount, boolean consentGranted, boolean trackingEnabled, String referrer, Boolean dataCollectionEnabled, long expiryTime, List eventParams, String extraString, String extraData) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.packageName = packageName;
        this.timestamp = timestamp;
        this.originName = originName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventName = eventName;
        this.debugMode = debugMode;
        this.measurementEnabled = measurementEnabled;
        this.appVersion = appVersion;
        this.durationMs = durationMs;
        this.lastTimestamp = lastTimestamp;
        this.sessionCount = sessionCount;
        this.consentGranted = consentGranted;
        this.trackingEnabled = trackingEnabled;
        this.referrer = referrer;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.expiryTime = expiryTime;
        this.eventParams = eventParams;
        this.extraString = extraString;
        this.extraData = extraData;
    }
}
