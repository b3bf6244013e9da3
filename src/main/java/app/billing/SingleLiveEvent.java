package app.billing;

import android.util.Log;

import androidx.lifecycle.m_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.u_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live event that hands each newly set value to its observer only once.
 */
public class SingleLiveEvent<T> extends r_2<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(m_2 owner, u_2<? super T> observer) {
        // The warning is logged but registration still goes ahead.
        if (e()) {
            Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Wrapping routes every delivery through the pending flag.
        super.f(owner, new ObserverWrapper(this, observer));
    }

    @Override
    public void l(T t) {
        // Pending is raised before dispatch so the wrapper sees it as true.
        pending.set(true);
        super.l(t);
    }

}
