/*
 * Handles interstitial full-screen events. It clears the manager's stored ad once the ad is shown
 * and starts loading a new one on dismissal, reaching the manager through the load callback that
 * created it.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdShowCallback extends FullScreenContentCallback {

    public final AdManager.InterstitialLoadCallback holder;

    public AdShowCallback(AdManager.InterstitialLoadCallback holder){
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("Volts", "onAdDismissedFullScreenContent()");
        holder.adManager.loadInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the ad here means a shown interstitial is not reused.
        holder.adManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
