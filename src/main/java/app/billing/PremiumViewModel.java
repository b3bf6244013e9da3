package app.billing;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

public class PremiumViewModel extends ViewModel {

    static {
        HashMap<String, Integer> skuPromotionalLevel = new HashMap<>();
        skuPromotionalLevel.put("item_1m", 1);
        skuPromotionalLevel.put("item_3m", 2);
        skuPromotionalLevel.put("item_1year", 3);
    }


    public final BillingRepository repository;
    /**
     * Each SKU asked for by purchase(). Play's billing flow needs an Activity, so the screen
     * observing this starts it (BillingRepository.buySku).
     */
    public final SingleLiveEvent<String> purchaseRequests = new SingleLiveEvent<>();

    public PremiumViewModel(BillingRepository repository) {
        this.repository = repository;
    }

    public void purchase(String sku) {
        logSku(sku);
        purchaseRequests.setValue(sku);
    }

    public void logSku(String sku) {
        Log.d("Volts", "SKU: " + sku);
    }

    /**
     * Builds PremiumViewModel instances, handing each one the repository given to this factory.
     */
    public static class PremiumViewModelFactory implements ViewModelProvider.Factory {
        public final BillingRepository repository;

        public PremiumViewModelFactory(BillingRepository repository) {
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts supertypes of PremiumViewModel, so asking for ViewModel
            // itself yields a PremiumViewModel.
            if (modelClass.isAssignableFrom(PremiumViewModel.class)) {
                return (T) new PremiumViewModel(repository);
            }
            // Any other requested class is rejected rather than built.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
