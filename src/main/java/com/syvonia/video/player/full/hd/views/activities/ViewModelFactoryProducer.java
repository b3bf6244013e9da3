/*
 * Supplies the given activity's default ViewModel factory as a zero-argument Kotlin function.
 * FolderVideosActivity's ViewModelLazy calls it to build MainViewModel when none is stored yet.
 */
package com.syvonia.video.player.full.hd.views.activities;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
