package app.billing;

import android.util.Log;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import java.util.HashMap;

public class PremiumViewModel extends c0_2 {

    static {
        HashMap<String, Integer> skuPromotionalLevel = new HashMap<>();
        skuPromotionalLevel.put("item_1m", 1);
        skuPromotionalLevel.put("item_3m", 2);
        skuPromotionalLevel.put("item_1year", 3);
    }


    public PremiumViewModel(BillingRepository repository) {
    }

    public void logSku(String sku) {
        Log.d("Volts", "SKU: " + sku);
    }

    /**
     * Builds PremiumViewModel instances, handing each one the repository given to this factory.
     */
    public static class ViewModelFactory implements e0_2.b_2 {
        public final BillingRepository repository;

        public ViewModelFactory(BillingRepository repository) {
            this.repository = repository;
        }

        @Override
        public <T extends c0_2> T a(Class<T> modelClass) {
            // isAssignableFrom also accepts supertypes of PremiumViewModel, so asking for c0_2
            // itself yields a PremiumViewModel.
            if (modelClass.isAssignableFrom(PremiumViewModel.class)) {
                return (T) new PremiumViewModel(repository);
            }
            // Any other requested class is rejected rather than built.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
