/*
 * Logs each purchase flow's result code under the BillingRepository tag, through one shared
 * instance.
 */
package observers;

import android.util.Log;

import androidx.lifecycle.Observer;

/** Logs how each purchase flow ended (a BillingResponseCode). */
public final class BillingEventObserver implements Observer<Integer> {

    public static final BillingEventObserver INSTANCE = new BillingEventObserver();

    /**
     * Private, so INSTANCE is the only instance and every registration adds that same observer.
     */
    private BillingEventObserver() {
    }

    @Override
    public void onChanged(Integer responseCode) {
        Log.d("BillingRepository", "Billing flow finished: " + responseCode);
    }
}
