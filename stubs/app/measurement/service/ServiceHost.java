// Stand-in for the measurement component that holds the ad-exposure timer (Firebase measurement
// internals; not on the registries): its app (clock and timer) and the task pending on it.
package app.measurement.service;

import android.os.SystemClock;

public class ServiceHost {
    public final App app;
    public Runnable pendingTask;

    public ServiceHost(App app) {
        this.app = app;
    }

    public static final class App {
        public final Clock clock = new Clock();
        private final Timer timer = new Timer();

        public Timer getTimer() {
            return timer;
        }
    }

    public static final class Clock {
        public long now() {
            return SystemClock.elapsedRealtime();
        }
    }

    /** Keeps the time ad exposure was last marked at. */
    public static final class Timer {
        public long lastMarked;

        public void markTime(long time) {
            lastMarked = time;
        }
    }
}
