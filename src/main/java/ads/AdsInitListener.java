/*
 * Once the ads SDK finishes initialising, starts the first interstitial load, unless the manager's
 * adsDisabled flag is set.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsInitListener implements OnInitializationCompleteListener {

    public final AdManager manager;

    public AdsInitListener(AdManager manager){
        this.manager = manager;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("Volts", "AdsManager -> onInitializationComplete()");
        if (manager.adsDisabled)
            return;
        manager.loadInterstitial();
    }
}
