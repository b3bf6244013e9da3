package observers;

import androidx.lifecycle.Observer;

import app.billing.SingleLiveEvent;

/** Hands each SKU event on to the billing repository's message event. */
public final class SkuEventObserver implements Observer<Integer> {

    private final SingleLiveEvent<Integer> messages;

    public SkuEventObserver(SingleLiveEvent<Integer> messages) {
        this.messages = messages;
    }

    @Override
    public void onChanged(Integer message) {
        // setValue needs the main thread, so events must arrive there. A null message is passed on
        // as is.
        messages.setValue(message);
    }
}
