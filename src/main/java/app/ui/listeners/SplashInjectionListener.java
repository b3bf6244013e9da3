package app.ui.listeners;

import android.content.Context;

import app.context.ContextReadyListener;

import com.syvonia.video.player.full.hd.views.activities.SplashActivity;

public class SplashInjectionListener implements ContextReadyListener {
    public final SplashHiltActivity activity;

    public SplashInjectionListener(SplashHiltActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextReady(Context context) {
        // The component must implement SplashInjector and the activity must be a SplashActivity,
        // or the casts throw.
        if (!activity.injected) {
            activity.injected = true;
            ((SplashInjector) activity.getComponent())
                    .injectSplash((SplashActivity) activity);
        }
    }
}
