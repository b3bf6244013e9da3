package app.billing;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;
import com.syvonia.video.player.full.hd.billing.BillingDataSource;

import java.util.concurrent.TimeUnit;

/**
 * LiveData of SKU details that asks the billing data source to requery them once the last
 * query is more than four hours old.
 */

public class SkuDetailsLiveData extends MutableLiveData<SkuDetails> {

    public final BillingDataSource dataSource;

    @Override
    public void onActive() {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so altering the device
        // time cannot force or block a requery.
        long now = SystemClock.elapsedRealtime();
        // Four hours is 14,400,000 ms.
        if (now - dataSource.lastSkuQueryTime > TimeUnit.HOURS.toMillis(4)) {
            // only requery when the last query is older than four hours

            dataSource.lastSkuQueryTime = SystemClock.elapsedRealtime();
            Handler mainThreadHandler = BillingDataSource.handler;
            Log.v("TrivialDrive:BillingDataSource", "Skus not fresh, requerying");
            dataSource.querySkuDetails();
        }
    }

    public SkuDetailsLiveData(BillingDataSource dataSource) {
        super();
        this.dataSource = dataSource;
    }
}
