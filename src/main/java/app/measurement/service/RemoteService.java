/*
 * Declares the binder interface for calls into a remote measurement service. Most calls carry a
 * MeasurementRecord, others take plain strings or a timestamp, and several return Lists or bytes
 * for the caller to read.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface RemoteService extends IInterface {
    void clearData(MeasurementRecord record);

    void disconnect(MeasurementRecord record);

    List fetchList(
            String origin, String host, boolean flag, MeasurementRecord record);

    List listItems(String app, String regex, String exclude);

    List listItemsFor(String campaign, String source, MeasurementRecord record);

    void logEvent(long timestamp, String origin, String target, String payload);

    List queryItems(String origin, String pattern, String user, boolean flag);

    byte[] readBytes(Chunk record, String url);

    void registerCallback(ConditionalUserPropertyParcel callback, MeasurementRecord record);

    void sendBundle(Bundle bundle, MeasurementRecord record);

    void sendRecord(Chunk request, MeasurementRecord record);

    void sendRequest(UploadJob request, MeasurementRecord record);

    String getIdToken(MeasurementRecord record);

    void onStart(MeasurementRecord record);

    void onStop(MeasurementRecord record);
}
