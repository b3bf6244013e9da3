package ads;

import android.util.Log;

import java.util.Date;

public class AppOpenLoadCallback extends l6.a_2.a_3 {

    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager owner){
        this.owner = owner;
    }

    /**
     * The load time is stored with the ad; isAdAvailable uses it for the four-hour expiry.
     */
    @Override
    public void b(Object appOpenAd) {
        owner.appOpenAd = (l6.a_2) appOpenAd;
        owner.loadTime = (new Date()).getTime();
        Log.d("AppOpenManager", "onAdLoaded: ");
    }

    @Override
    public void a(j6.l_2 loadAdError) {
        // On failure the previous appOpenAd is left unchanged.
        Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError.b);
    }
}
