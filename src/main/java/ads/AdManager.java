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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.di.App;

import j6.q;
import j6.r_2;

import p7.b90;
import p7.bo;
import p7.do_;
import p7.e10;
import p7.hn;
import p7.hu;
import p7.kr;
import p7.n30;
import p7.nq;
import p7.o30;
import p7.oq;
import p7.uo;
import p7.vq;
import p7.yn;
import p7.yq;
import p7.zm;
import p7.zq;

import r6.b1_2;

/**
 * Process-wide holder; getInstance creates it lazily and the caller must assign context before any
 * load method runs.
 */
public class AdManager {

    public static AdManager instance;
    public Context context;
    /**
     * Null until a load succeeds, and null again after a failed load or once the ad has been
     * shown.
     */
    public s6.a_2 interstitialAd;
    public boolean adsDisabled = false;
    public final String tag = AdManager.class.getName();

    /**
     * Every asset read goes through its own RemoteException handler, so one failing asset falls
     * back to null instead of aborting the whole view.
     */
    public static void populateNativeAdView(AdManager manager, w6.b_2 nativeAd, NativeAdView adView) {
        try {
            // Register the asset views.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));

            n30 ad = (n30) nativeAd;

            String headline;
            try {
                headline = ad.a.s();
            } catch (RemoteException e) {
                b1_2.h("", e);
                headline = null;
            }
            ((TextView) adView.getHeadlineView()).setText(headline);
            adView.getMediaView().setMediaContent(nativeAd.a());

            try {
                headline = ad.a.s();
            } catch (RemoteException e) {
                b1_2.h("", e);
                headline = null;
            }
            ((TextView) adView.getHeadlineView()).setText(headline);
            adView.getMediaView().setMediaContent(nativeAd.a());

            // Hide the optional assets the ad doesn't have.
            String body;
            try {
                body = ad.a.k();
            } catch (RemoteException e) {
                b1_2.h("", e);
                body = null;
            }
            // A missing body keeps its space as INVISIBLE, so the layout does not shift.
            if (body == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                try {
                    body = ad.a.k();
                } catch (RemoteException e) {
                    b1_2.h("", e);
                    body = null;
                }
                ((TextView) adView.getBodyView()).setText("AD - " + body);
            }

            String callToAction;
            try {
                callToAction = ad.a.m();
            } catch (RemoteException e) {
                b1_2.h("", e);
                callToAction = null;
            }
            if (callToAction == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);

            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                try {
                    callToAction = ad.a.m();
                } catch (RemoteException e) {
                    b1_2.h("", e);
                    callToAction = null;
                }
                ((Button) adView.getCallToActionView()).setText(callToAction);
            }

            // A missing icon is set to GONE, unlike body and call to action, so it frees its
            // space.
            if (ad.c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        ad.c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            // The native ad is attached only after all asset views are registered and filled.
            adView.setNativeAd(nativeAd);

            // Refresh the video controller, then attach lifecycle callbacks
            // when the ad has video content.
            vq mediaContent = (vq) nativeAd.a();
            // The video controller is refreshed only when the media content returns one; a
            // RemoteException is logged and the remaining steps still run.
            try {
                if (mediaContent.a.e() != null) {
                    mediaContent.b.b(mediaContent.a.e());
                }
            } catch (RemoteException e) {
                b1_2.h("Exception occurred while getting video controller", e);
            }

            q vc = mediaContent.b;
            boolean hasVideoContent;
            // The check runs under the controller's own lock.
            synchronized (vc.a) {
                hasVideoContent = vc.b != null;
            }
            if (hasVideoContent) {
                vc.a(new EmptyVideoCallback(manager));
            }
        } catch (Exception e) {
            // Any failure while filling the view is printed and swallowed, so the caller never
            // sees an exception.
            e.printStackTrace();
        }
    }

    public final j6.g_2 getBannerSize(final Activity activity){
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Width in dp, for example 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        {
            // Anchored adaptive banner: height is capped at 15% of the screen height and at least 50dp.
            Context context = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
            j6.g_2 adSize = j6.g_2.i;
            Handler handler = b90.b;
            Resources resources = context.getResources();
            int screenHeightDp;
            if (resources == null || (displayMetrics = resources.getDisplayMetrics()) == null ||
                    resources.getConfiguration() == null) {
                // -1 marks that screen height could not be read, which selects the fallback size
                // below.
                screenHeightDp = -1;
            } else {
                screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            }
            if (screenHeightDp == -1) {
                adSize = j6.g_2.q_2;
            } else {
                // The cap is 15% of screen height in dp and never more than 90; for example 800dp
                // gives min(90, 120) = 90.
                int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));
                // Height steps by width band; for example 392dp falls in the lowest band, giving
                // round(50 * 392 / 320) = 61.
                int adHeight = adWidth <= 655 ? adWidth <= 632 ? adWidth <= 526 ? adWidth <= 432 ? Math.round(50 * (adWidth / 320f)) : 68 : Math.round(60 * (adWidth / 468f)) : 81 : Math.round(90 * (adWidth / 728f));
                // The result is clamped between 50 and the cap, so it is never below 50 even on
                // very short screens.
                adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
                adSize = new j6.g_2(adWidth, adHeight);
            }
            // The flag is set on both the computed and the fallback size.
            adSize.d = true;
            return adSize;
        }
    }

    public void loadInterstitial(){
        // Every load method is a no-op without an active connection or when ads are disabled.
        if (!isNetworkAvailable())
            return;
        if (adsDisabled)
            return;
        j6.f_2 adRequest = new j6.f_2(new j6.f_2.a_2());

        s6.a_2.a(
                context,
                context.getString(R.string.admob_interstial_ad_id),
                adRequest,
                new InterstitialLoadCallback());
    }

    class InterstitialLoadCallback extends s6.b_2 {

        // The owning manager, used by AdShowCallback.
        final AdManager adManager = AdManager.this;

        @Override
        public void a(j6.l_2 loadAdError) {
            Log.d("Volts", loadAdError.b);
            // Failure clears any earlier ad rather than keeping a stale one.
            interstitialAd = null;
        }

        @Override
        public void b(Object ad) {
            s6.a_2 loadedAd = (s6.a_2) ad;
            Log.d("Volts", "onAdLoaded()");
            interstitialAd = loadedAd;
            Log.i(tag, "onAdLoaded");
            s6.a_2 mInterstitialAd = interstitialAd;
            // The show callback is attached at load time, so dismissal always triggers the next
            // load.
            if (mInterstitialAd != null) {
                AdShowCallback callback = new AdShowCallback(this);
                mInterstitialAd.b(callback);
            }
        }
    }

    public void loadBanner(Activity context, FrameLayout adContainerView) {
        if (!isNetworkAvailable())
            return;
        if (adsDisabled)
            return;
        // A null container is skipped silently.
        if (adContainerView == null)
            return;
        j6.j_2 adView = new j6.h_2(context);
        adView.setAdUnitId(this.context.getString(R.string.admob_banner_ad_id));
        // Earlier banners are removed, so the container holds only this one ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

// Determine the adSize.
        j6.g_2 adSize = getBannerSize(context);

// Create an ad request.
        j6.f_2 adRequest = new j6.f_2(new j6.f_2.a_2());

// Apply the size and load the ad.
        adView.setAdSize(adSize);
        // The size must be set before this load call.
        adView.a(adRequest);
    }

    public void loadNativeAd(FrameLayout frameLayout, LayoutInflater inflater, int layoutId) {
        if (!isNetworkAvailable())
            return;
        if (adsDisabled)
            return;
        Context context = this.context;
        String adUnitId = context.getString(R.string.admob_native_ad_unit);
        bo clientFactory = do_.f.b;
        uo builder = (uo) new yn(clientFactory, context, adUnitId, new e10()).d(context, false);

        w6.b_2.c_2 loadedListener = new w6.b_2.c_2() {

            @Override
            public void b(w6.b_2 nativeAd) {
                Log.v(tag, "load");
            }
        };
        try {
            builder.G3(new o30(loadedListener));
        } catch (RemoteException e) {
            b1_2.k("Failed to add google native ad listener", e);
        }

        r_2.a_2 videoOptionsBuilder = new r_2.a_2();
        // This flag is switched off in the video options passed to the native ad options below.
        videoOptionsBuilder.a = false;
        r_2 videoOptions = new r_2(videoOptionsBuilder);

        try {
            builder.y1(new hu(4, false, -1, false, 1, new kr(videoOptions), false, 0));
        } catch (RemoteException e) {
            b1_2.k("Failed to specify native ad options", e);
        }

        j6.c_2 adListener = new j6.c_2() {
            @Override
            public void c(j6.l_2 loadAdError) {
                Log.v(tag, loadAdError.b);
            }

            @Override
            public void e() {
                Log.v(tag, "load");
            }
        };
        try {
            builder.X1(new zm(adListener));
        } catch (RemoteException e) {
            b1_2.k("Failed to set AdListener.", e);
        }

        j6.e_2 adLoader;
        try {
            adLoader = new j6.e_2(context, builder.b(), hn.a);
        } catch (RemoteException e) {
            b1_2.h("Failed to build AdLoader.", e);
            // If the builder fails, a fallback loader is still created so the request below runs
            // without a null check.
            adLoader = new j6.e_2(context, new yq(new zq()), hn.a);
        }

        // Request with a registered test device id.
        nq requestBuilder = new nq();
        // This device id is added to the request's list of test devices.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        oq request = new oq(requestBuilder);
        try {
            adLoader.c.e3(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            b1_2.h("Failed to load ad.", e);
        }
    }

    public boolean isNetworkAvailable(){
        ConnectivityManager cm =
                (ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A missing active network counts as offline.
            isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
        }
        return isConnected;
    }

    public static AdManager getInstance(){
        if (instance == null)
            instance = new AdManager();
        return instance;
    }
}
