package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.di.App;

import java.util.Date;

public class AppOpenManager {

    public Activity activity;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime = 0;
    public App app;
    public boolean adsEnabled = false;
    public static boolean isShowing = false;
    // Read by SplashNavigator; nothing sets it, so it stays false.
    public boolean suspended;

    public static AppOpenManager instance;

    // A loaded ad is usable for four hours.
    public boolean isAdAvailable() {
        // Four hours in milliseconds is 14,400,000. With loadTime still 0 the age is huge, so this
        // check fails until an ad loads.
        boolean dateDifference = (new Date()).getTime() - loadTime < 1000 * 60 * 60 * 4;
        return appOpenAd != null && dateDifference;
    }

    /** Asks for an app-open ad; loadCallback keeps it, with its load time, when one arrives. */
    public void fetchAd(App app) {
        this.app = app;
        loadCallback = new AppOpenLoadCallback(this);
        AppOpenAd.load(app, app.getString(R.string.admob_app_open_ad_id), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public AppOpenManager() {
        // A missing key reads as false, so ads stay disabled until the preference is set.
        adsEnabled = PrefsUtil.getBoolean("is_ads_enabled");
    }


    public static AppOpenManager getInstance() {
        if (instance == null)
            instance = new AppOpenManager();
        return instance;
    }
}
