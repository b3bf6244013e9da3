/*
 * Single access point through which tasks reach the Android Context and shared app services.
 */
package app.measurement.service;

import android.content.Context;

public interface AppComponents {
    Context getContext();

    AppMeasurement getScheduler();

    common.CrashReporter getCrashReporter();

    hashing.Hasher getDigestProvider();

    Storage getStorage();
}
