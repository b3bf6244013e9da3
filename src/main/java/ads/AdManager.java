/*
 * Loads Google Mobile Ads interstitial, anchored adaptive banner and native ads, and fills a
 * native ad view from a loaded ad. Each load method returns silently when isNetworkAvailable is
 * false or adsDisabled is set. Interstitial results go to InterstitialLoadCallback, which stores
 * the ad in interstitialAd and attaches AdShowCallback. AdShowCallback clears the ad once it is
 * shown and calls loadInterstitial again on dismissal, so a fresh ad is requested after each one
 * is dismissed. The shared context field supplies ad unit ids and must be set before a load passes
 * its early checks, because getInstance does not set it.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.di.App;

public class AdManager {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static AdManager instance;
    /**
     * Read for each ad unit id and passed to InterstitialAd.load, so a null value makes a load
     * throw once its network and adsDisabled checks pass.
     */
    public Context context;
    /**
     * Set by InterstitialLoadCallback on success, and reset to null on a failed load or by
     * AdShowCallback once the ad is shown.
     */
    public InterstitialAd interstitialAd;
    /**
     * When true, each load method returns before building a request, and AdsInitListener skips the
     * first interstitial load.
     */
    public boolean adsDisabled = false;
    public final String tag = AdManager.class.getName();

    /**
     * The layout must hold views with the ids ad_media, ad_headline, ad_body, ad_call_to_action
     * and ad_app_icon, with types that match the casts below. A missing view or a wrong type
     * throws, and the exception is caught and printed. That leaves the view partly filled, and
     * setNativeAd is not called.
     */
    public static void populateNativeAdView(AdManager manager, NativeAd nativeAd, NativeAdView adView) {
        try {
            // Register the asset views.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));

            String headline;
            headline = nativeAd.getHeadline();
            ((TextView) adView.getHeadlineView()).setText(headline);
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            headline = nativeAd.getHeadline();
            ((TextView) adView.getHeadlineView()).setText(headline);
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            // Hide the optional assets the ad doesn't have.
            String body;
            body = nativeAd.getBody();
            // A missing body or call to action becomes INVISIBLE and keeps its layout space, while
            // a missing icon below becomes GONE and frees its space.
            if (body == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                body = nativeAd.getBody();
                ((TextView) adView.getBodyView()).setText("AD - " + body);
            }

            String callToAction;
            callToAction = nativeAd.getCallToAction();
            if (callToAction == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);

            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                callToAction = nativeAd.getCallToAction();
                ((Button) adView.getCallToActionView()).setText(callToAction);
            }

            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);

            // Attach lifecycle callbacks when the ad has video content.
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            boolean hasVideoContent;
            hasVideoContent = vc.hasVideoContent();
            if (hasVideoContent) {
                // Callbacks are attached only to ads with video, and EmptyVideoCallback does
                // nothing when a video ends.
                vc.setVideoLifecycleCallbacks(new EmptyVideoCallback(manager));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final AdSize getBannerSize(final Activity activity){
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Converts pixels to dp and truncates: 1080 pixels at density 2.625 gives 411.43, which is
        // cast to 411 and used as the banner width.
        int adWidth = (int) (widthPixels / density);

        // Anchored adaptive banner: height is capped at 15% of the screen height and at least 50dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Returns before any ad arrives. The outcome reaches InterstitialLoadCallback, so
     * interstitialAd does not change until the SDK calls back.
     */
    public void loadInterstitial(){
        if (!isNetworkAvailable())
            return;
        if (adsDisabled)
            return;
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                context,
                context.getString(R.string.admob_interstial_ad_id),
                adRequest,
                new InterstitialLoadCallback());
    }

    /**
     * An inner class, so its writes to interstitialAd and its use of tag act on the AdManager that
     * started the load.
     */
    class InterstitialLoadCallback extends InterstitialAdLoadCallback {

        // The owning manager, used by AdShowCallback.
        final AdManager adManager = AdManager.this;

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.d("Volts", loadAdError.getMessage());
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            InterstitialAd loadedAd = ad;
            Log.d("Volts", "onAdLoaded()");
            interstitialAd = loadedAd;
            Log.i(tag, "onAdLoaded");
            InterstitialAd mInterstitialAd = interstitialAd;
            if (mInterstitialAd != null) {
                // AdShowCallback reaches the manager through this callback's adManager field, so
                // it can clear the ad and reload.
                AdShowCallback callback = new AdShowCallback(this);
                mInterstitialAd.setFullScreenContentCallback(callback);
            }
        }
    }

    /**
     * The AdView is built on the activity argument, which shadows the field, but the ad unit id
     * comes from the field context.
     */
    public void loadBanner(Activity context, FrameLayout adContainerView) {
        if (!isNetworkAvailable())
            return;
        if (adsDisabled)
            return;
        if (adContainerView == null)
            return;
        AdView adView = new AdView(context);
        adView.setAdUnitId(this.context.getString(R.string.admob_banner_ad_id));
        // Clearing the container first makes a repeat call replace the earlier banner instead of
        // adding a second one.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

// Determine the adSize.
        AdSize adSize = getBannerSize(context);

// Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

// Apply the size and load the ad.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    public void loadNativeAd(FrameLayout frameLayout, LayoutInflater inflater, int layoutId) {
        if (!isNetworkAvailable())
            return;
        if (adsDisabled)
            return;
        Context context = this.context;
        String adUnitId = context.getString(R.string.admob_native_ad_unit);
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

        NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                Log.v(tag, "load");
            }
        };
        builder.forNativeAd(loadedListener);

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads start with sound on.
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.v(tag, loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                Log.v(tag, "load");
            }
        };
        builder.withAdListener(adListener);

        AdLoader adLoader;
        adLoader = builder.build();

        // Request with a registered test device id.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest request = requestBuilder.build();
        adLoader.loadAd(request);
    }

    /**
     * Uses App.instance instead of the context field, so it works before context is set. Returns
     * false when the service is unavailable or no active network is connected.
     */
    public boolean isNetworkAvailable(){
        ConnectivityManager cm =
                (ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
        }
        return isConnected;
    }

    /**
     * A newly created manager has a null context and adsDisabled set to false.
     */
    public static AdManager getInstance(){
        if (instance == null)
            instance = new AdManager();
        return instance;
    }
}
