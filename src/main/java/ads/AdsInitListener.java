package ads;

import android.util.Log;

public class AdsInitListener implements o6.b_2 {

    public final AdManager manager;

    public AdsInitListener(AdManager manager){
        this.manager = manager;
    }

    @Override
    public void a(o6.a_2 status) {
        Log.d("Volts", "AdsManager -> onInitializationComplete()");
        // When ads are disabled, initialization still completes but no interstitial load is
        // started.
        if (manager.adsDisabled)
            return;
        manager.loadInterstitial();
    }
}
