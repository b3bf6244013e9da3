package com.syvonia.video.player.full.hd.di;

import android.app.Application;

import app.billing.BillingRepository;

import com.syvonia.video.player.full.hd.billing.BillingDataSource;

/**
 * App-wide objects built once by App: the billing repository behind the premium screen.
 */
public class AppContainer {

    public final BillingRepository premiumRepository;

    public AppContainer(Application application) {
        // One repository per App, over a data source for every SKU in BillingRepository.SKUS.
        premiumRepository = new BillingRepository(new BillingDataSource(application, BillingRepository.SKUS));
    }
}
