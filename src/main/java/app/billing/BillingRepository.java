/*
 * Gathers SKU events and the data source's billing events into one mediator stream and passes
 * purchase requests to the billing data source. The constructor must run before any observer
 * attaches to the mediator, since it registers both sources and attaches the state observer.
 */
package app.billing;

import android.app.Activity;

import com.syvonia.video.player.full.hd.billing.BillingDataSource;

import observers.BillingEventObserver;
import observers.SkuEventObserver;
import observers.StateObserver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BillingRepository {

    /**
     * The same three SKU ids are the keys of PremiumViewModel's promotional-level map.
     */
    public static final String[] SKUS = new String[]{"item_1m", "item_3m", "item_1year"};

    public final BillingDataSource dataSource;
    public final SingleLiveEvent<Integer> mediator;
    public final ExecutorService executor;
    public final SingleLiveEvent<Integer> skuEvents;

    public BillingRepository(BillingDataSource dataSource) {
        mediator = new SingleLiveEvent<>();
        executor = Executors.newSingleThreadExecutor();
        this.dataSource = dataSource;

        skuEvents = new SingleLiveEvent<>();
        // A MediatorLiveData passes source changes on only while it has active observers of its
        // own.
        SingleLiveEvent billingEvents = dataSource.billingEvents;
        // Observing sku events.
        mediator.addSource(skuEvents, new SkuEventObserver(mediator));
        // Observing billing events.
        mediator.addSource(billingEvents, BillingEventObserver.INSTANCE);
        // observeForever has no lifecycle owner, so this observer stays attached until
        // removeObserver is called on stateData.
        dataSource.stateData.observeForever(StateObserver.INSTANCE);
    }

    /** Starts Play's billing flow for the SKU over the given activity. */
    public void buySku(Activity activity, String sku) {
        dataSource.launchBillingFlow(activity, sku);
    }

}
