/*
 * Injects the splash screen once when its context becomes available. The component must implement
 * SplashInjector and the activity must be a SplashActivity, or the casts throw.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.syvonia.video.player.full.hd.views.activities.SplashActivity;

public class SplashInjectionListener implements OnContextAvailableListener {
    public final SplashHiltActivity activity;

    public SplashInjectionListener(SplashHiltActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((SplashInjector) activity.generatedComponent())
                    .injectSplash((SplashActivity) activity);
        }
    }
}
