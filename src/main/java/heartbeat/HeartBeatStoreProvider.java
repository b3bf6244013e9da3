/*
 * Provider that creates the process-wide HeartBeatStore on the first get and returns that same
 * instance afterwards, building it from the stored Context.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.inject.Provider;

public final class HeartBeatStoreProvider implements Provider {
  public final Context context;

  @Override
  public final Object get() {
    Context appContext = this.context;
    HeartBeatStore heartBeatStore = HeartBeatStore.instance;
    HeartBeatStore store;
    // The class lock ensures concurrent first calls build only one store.
    synchronized (HeartBeatStore.class) {
      if (HeartBeatStore.instance == null) {
        HeartBeatStore.instance = new HeartBeatStore(appContext);
      }
      store = HeartBeatStore.instance;
    }
    return store;
  }

  public HeartBeatStoreProvider(Context context) {
    this.context = context;
  }
}
