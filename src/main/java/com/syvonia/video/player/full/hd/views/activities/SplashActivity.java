package com.syvonia.video.player.full.hd.views.activities;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.analytics.Analytics;
import app.ui.listeners.SplashHiltActivity;
import app.ui.listeners.SplashNavigator;

import com.syvonia.video.player.full.hd.R;

/**
 * The launcher screen: shows the app's name for a moment, then SplashNavigator shows the app-open
 * ad if one is ready, or opens MainActivity.
 */
public final class SplashActivity extends SplashHiltActivity<View> {

    /** How long the splash stays before it moves on. */
    public static final long SPLASH_DELAY_MS = 1500L;

    /** Set by injection when the context is ready. */
    public Analytics analytics;

    @Override
    public View inflateBinding() {
        return getLayoutInflater().inflate(R.layout.activity_splash, null, false);
    }

    @Override
    public View getRootView() {
        // The view built by inflateBinding.
        return binding;
    }

    @Override
    public void initViews() {
        analytics.logEvent("SplashActivity", "activity_opened");
        // Posted to the main looper, so SplashNavigator runs on the UI thread 1.5 s after
        // initViews.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), SPLASH_DELAY_MS);
    }
}
