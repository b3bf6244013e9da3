/*
 * setValue raises the flag that every wrapper added through observe clears before delivering. With
 * several observers, only the first wrapper to run receives each value.
 */
package app.billing;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live event that hands each newly set value to its observer only once.
 */
public class SingleLiveEvent<T> extends MediatorLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new ObserverWrapper(this, observer));
    }

    @Override
    public void setValue(T t) {
        // The flag must be raised before super.setValue, which notifies active observers at once;
        // raised afterwards, the wrappers would find it false and drop the value.
        pending.set(true);
        super.setValue(t);
    }

}
