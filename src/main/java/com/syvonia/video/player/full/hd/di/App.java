package com.syvonia.video.player.full.hd.di;

import ads.AdManager;
import ads.AppOpenManager;
import ads.AdsInitListener;

import app.di.BaseApplication;

import com.google.android.gms.ads.MobileAds;

/**
 * The application (the manifest's android:name). BaseApplication builds the SingletonComponent;
 * this class holds the app-wide objects its callers read: the instance itself, the billing
 * container, and the ad manager's context.
 */
public class App extends BaseApplication {

    /** Set first thing in onCreate; PrefsUtil and AdManager read it. */
    public static App instance;

    /** Read by PremiumActivity as appContainer.premiumRepository. */
    public AppContainer appContainer;

    /** The application, as the adapters reach it for a layout inflater. */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so anything BaseApplication starts can already read it.
        instance = this;
        super.onCreate();
        // Built after super.onCreate and before the ad setup, so appContainer is never read as
        // null once onCreate returns.
        appContainer = new AppContainer(this);
        AdManager adManager = AdManager.getInstance();
        // The banner, interstitial and native ad ids are read from this context.
        adManager.context = this;
        // Once the SDK reports initialization, the listener loads the first interstitial.
        MobileAds.initialize(this, new AdsInitListener(adManager));
        // The app-open ad that the splash shows when one has loaded.
        AppOpenManager.getInstance().fetchAd(this);
    }
}
