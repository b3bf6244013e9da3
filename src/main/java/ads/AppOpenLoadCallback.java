/*
 * Stores a loaded app-open ad and its load time in milliseconds on AppOpenManager, whose
 * isAdAvailable treats the ad as usable for four hours. A failed load only logs and leaves the
 * earlier ad and time in place.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager owner){
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        owner.appOpenAd = appOpenAd;
        owner.loadTime = (new Date()).getTime();
        Log.d("AppOpenManager", "onAdLoaded: ");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError.getMessage());
    }
}
