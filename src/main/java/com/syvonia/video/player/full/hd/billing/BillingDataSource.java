package com.syvonia.video.player.full.hd.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.billing.SingleLiveEvent;
import app.billing.SkuDetailsLiveData;

/**
 * The Play Billing client for the premium subscriptions: connects, queries the SKU details and
 * launches the billing flow. Without the Play Store (as under Robolectric) the client reports the
 * service unavailable; that is published in stateData, and no SKU details arrive, so no flow
 * starts.
 */
public class BillingDataSource implements PurchasesUpdatedListener, BillingClientStateListener {

    private static final String TAG = "TrivialDrive:BillingDataSource";
    /**
     * The first reconnect waits 1 second.
     */
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 1000L;
    /**
     * Cap on the reconnect delay: 1000 × 60 × 15 = 900,000 ms, which is 15 minutes.
     */
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000L * 60L * 15L;
    /**
     * Four hours: 1000 × 60 × 60 × 4 = 14,400,000 ms.
     */
    private static final long SKU_DETAILS_REQUERY_TIME = 1000L * 60L * 60L * 4L;

    /**
     * A main-thread handler shared by all instances, so reconnects run on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** The response code of each finished purchase flow. */
    public final SingleLiveEvent<Integer> billingEvents = new SingleLiveEvent<>();
    /** The connection's state, as the response code of the last setup or disconnection. */
    public final MutableLiveData<Integer> stateData = new MutableLiveData<>();
    /** When SKU details last arrived (elapsedRealtime); old enough at first to query at once. */
    public long lastSkuQueryTime = -SKU_DETAILS_REQUERY_TIME;

    private final BillingClient billingClient;
    private final List<String> skus;
    private final Map<String, SkuDetailsLiveData> skuDetailsLiveDataMap = new HashMap<>();
    private long reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;

    public BillingDataSource(Application application, String[] skus) {
        this.skus = Arrays.asList(skus);
        // Every SKU gets its LiveData up front, so a lookup for a known SKU never returns null. A
        // duplicate SKU keeps only the last one.
        for (String sku : skus) {
            skuDetailsLiveDataMap.put(sku, new SkuDetailsLiveData(this));
        }
        // Play Billing's builder refuses to build without enablePendingPurchases.
        billingClient = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // The connection starts in the constructor, and its result comes back in
        // onBillingSetupFinished.
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + billingResult.getDebugMessage());
        // postValue works from any thread. If several codes are posted before the main thread
        // runs, observers see only the last.
        stateData.postValue(responseCode);
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // A successful setup resets the backoff, so the next loss waits 1 second again.
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
            querySkuDetails();
        }
    }

    /** Reconnects later, waiting twice as long after each loss, at most 15 minutes. */
    @Override
    public void onBillingServiceDisconnected() {
        stateData.postValue(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
        // The retry uses the delay from before the doubling, so the first one waits 1 s.
        handler.postDelayed(() -> billingClient.startConnection(this), reconnectMilliseconds);
        // Delays run 1, 2, 4 … 512 s. The next, 1024 s, is capped to 900 s and stays there.
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    /** Asks Play for the subscriptions' details; each arrives in its SKU's SkuDetailsLiveData. */
    public void querySkuDetails() {
        // Only subscription SKUs are queried, so details for other SKU types do not come back.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.SUBS)
                .setSkusList(skus)
                .build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            // On failure the timestamp is not updated and each LiveData keeps what it had.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "onSkuDetailsResponse: " + billingResult.getResponseCode() + " "
                        + billingResult.getDebugMessage());
                return;
            }
            if (skuDetailsList != null) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    // Details for a SKU not given to the constructor are dropped.
                    SkuDetailsLiveData liveData = skuDetailsLiveDataMap.get(skuDetails.getSku());
                    if (liveData != null) {
                        liveData.postValue(skuDetails);
                    }
                }
            }
            // Stamped on every OK response, even when the list is null or empty.
            lastSkuQueryTime = SystemClock.elapsedRealtime();
        });
    }

    /** Opens Play's purchase screen for the SKU, once its details have arrived. */
    public void launchBillingFlow(Activity activity, String sku) {
        SkuDetailsLiveData liveData = skuDetailsLiveDataMap.get(sku);
        // An unknown SKU, or one whose details have not arrived yet (before setup, or without
        // Play), ends here with only a log.
        SkuDetails skuDetails = liveData == null ? null : liveData.getValue();
        if (skuDetails == null) {
            Log.e(TAG, "SkuDetails not found for: " + sku);
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        // Only the launch is checked here; the purchase outcome arrives later in
        // onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Billing failed: " + result.getDebugMessage());
        }
    }

    /** Reports how the purchase flow ended; nothing here records a purchase. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d(TAG, "onPurchasesUpdated: " + billingResult.getResponseCode());
        // Every code is posted, including user cancellation and errors. The purchases list is not
        // read.
        billingEvents.postValue(billingResult.getResponseCode());
    }
}
