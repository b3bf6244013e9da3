/*
 * Supplies the given activity's ViewModelStore as a zero-argument Kotlin function, which
 * ViewModelLazy in FolderVideosActivity uses to decide where MainViewModel is kept.
 */
package com.syvonia.video.player.full.hd.views.activities;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws a NullPointerException naming viewModelStore if the activity returns null, so
        // ViewModelLazy never receives a missing store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
