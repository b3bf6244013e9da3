package app.billing;

import androidx.lifecycle.u_2;

public final class ObserverWrapper implements u_2 {

    public final SingleLiveEvent event;
    public final u_2 observer;

    public ObserverWrapper(SingleLiveEvent event, u_2 observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void e(Object t) {
        // Only a caller that flips pending from true to false delivers, so each set value reaches
        // one observer at most.
        if (event.pending.compareAndSet(true, false)) {
            observer.e(t);
        }
    }

}
