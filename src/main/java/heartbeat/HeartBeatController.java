/*
 * Returns a code saying whether this call is the first heartbeat today for the given key and for
 * the shared "fire-global" key, keeping both records in one lazily created HeartBeatStore.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartBeatController implements HeartBeatChecker {
  public Provider<HeartBeatStore> heartBeatProvider;

  public HeartBeatController(Context context, Set<HeartBeatConsumer> set) {
    // Lazy defers building the store until the first getHeartBeatCode call.
    Lazy<HeartBeatStore> lazyStore = new Lazy<>(new HeartBeatStoreProvider(context));
    new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
    this.heartBeatProvider = lazyStore;
  }

  @Override
  public int getHeartBeatCode(String str) {
    long currentTimeMillis = System.currentTimeMillis();
    boolean recordHeartBeat = this.heartBeatProvider.get().recordHeartBeat(str, currentTimeMillis);
    HeartBeatStore heartBeatStore = this.heartBeatProvider.get();
    synchronized (heartBeatStore) {
      boolean recordHeartBeat2 = heartBeatStore.recordHeartBeat("fire-global", currentTimeMillis);
      // 4 when both are new today, 3 only global, 2 only the key, 1 neither; e.g. a second unseen
      // key later the same day gives 2.
      if (recordHeartBeat && recordHeartBeat2) {
        return 4;
      }
      if (recordHeartBeat2) {
        return 3;
      }
      if (recordHeartBeat) {
        return 2;
      }
      return 1;
    }
  }
}
