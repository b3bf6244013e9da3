package ads;

import android.util.Log;

/**
 * Reloads a fresh interstitial after each dismissal, so one is ready for the next show.
 */
public class AdShowCallback extends j6.k_2 {

    public final AdManager.InterstitialLoadCallback holder;

    public AdShowCallback(AdManager.InterstitialLoadCallback holder){
        this.holder = holder;
    }

    @Override
    public void a() {
        Log.d("Volts", "onAdDismissedFullScreenContent()");
        holder.adManager.loadInterstitial();
    }

    @Override
    public void b(j6.a_2 adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // The field is cleared as soon as the ad shows, so the same ad object is never shown
        // twice.
        holder.adManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
