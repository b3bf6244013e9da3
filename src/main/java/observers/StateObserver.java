/*
 * Logs each change of the billing connection state under the BillingRepository tag.
 */
package observers;

import android.util.Log;

import androidx.lifecycle.Observer;

/** Logs the billing connection's state (a BillingResponseCode). */
public final class StateObserver implements Observer<Integer> {

    public static final StateObserver INSTANCE = new StateObserver();

    /**
     * Private, so INSTANCE is the one observer there is to register.
     */
    private StateObserver() {
    }

    @Override
    public void onChanged(Integer responseCode) {
        Log.d("BillingRepository", "Billing connection state: " + responseCode);
    }
}
