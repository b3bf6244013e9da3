/*
 * Handles app-open ad display events. It sets the static isShowing flag while the ad is on screen.
 * When the ad is dismissed or fails to show, it opens MainActivity and finishes the owner's
 * activity. Dismissal also clears the ad and resets isShowing.
 */
package ads;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

public class AppOpenShowCallback extends FullScreenContentCallback{

    public final AppOpenManager owner;

    public AppOpenShowCallback(AppOpenManager owner){
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.appOpenAd = null;
        AppOpenManager.isShowing = false;
        // If owner.activity is null or the start throws, the exception is printed and the current
        // screen stays open.
        try {
            owner.activity.startActivity(new Intent(owner.activity, MainActivity.class));
            owner.activity.finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        try {
            owner.activity.startActivity(new Intent(owner.activity, MainActivity.class));
            owner.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowing = true;
    }
}
