/*
 * Runs when the splash screen is done and chooses between showing an app-open ad and going
 * straight to MainActivity. Without an available ad, the splash starts MainActivity and finishes.
 * With one, a manager that is not suspended stores the splash as its activity and shows the ad; if
 * an ad is already showing, it opens MainActivity from the stored activity instead. A suspended
 * manager does nothing further.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import ads.AppOpenManager;
import ads.AppOpenShowCallback;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;
import com.syvonia.video.player.full.hd.views.activities.SplashActivity;

public final class SplashNavigator implements Runnable {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity splash = activity;
        if (AppOpenManager.getInstance().isAdAvailable()) {
            AppOpenManager manager = AppOpenManager.getInstance();
            if (!manager.suspended) {
                manager.activity = splash;
                if (!AppOpenManager.isShowing && manager.isAdAvailable()) {
                    Log.d("AppOpenManager", "Will show ad.");
                    // The callback is handed to setFullScreenContentCallback before show is called with the
                    // splash activity.
                    AppOpenShowCallback callback = new AppOpenShowCallback(manager);
                    manager.appOpenAd.setFullScreenContentCallback(callback);
                    manager.appOpenAd.show(splash);
                } else {
                    Log.d("AppOpenManager", "Can not show ad.");
                    // Exceptions from starting MainActivity or finishing are printed and not
                    // rethrown.
                    try {
                        manager.activity.startActivity(new Intent(manager.activity, MainActivity.class));
                        manager.activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();

        }
    }
}
