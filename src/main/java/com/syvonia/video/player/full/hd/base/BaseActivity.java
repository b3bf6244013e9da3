package com.syvonia.video.player.full.hd.base;

import android.os.Bundle;
import android.view.View;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the app's screens that hold a view binding. onCreate builds the binding, shows its root
 * view and then runs the screen's setup hooks. The hooks come in two forms, both honoured:
 * inflateBinding/initViews/onLayoutReady, whose defaults call createBinding and
 * setupToolbar/setupViews.
 */
public abstract class BaseActivity<VB> extends AppCompatActivity {

    /** The screen's binding, set in onCreate before any setup hook runs. */
    public VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(getRootView());
        initViews();
        onLayoutReady();
    }

    /** Builds the binding; by default the screen's createBinding. */
    public VB inflateBinding() {
        return createBinding();
    }

    /** Builds the binding, for screens that do not override inflateBinding. */
    public VB createBinding() {
        return null;
    }

    /** The root view of the binding, shown as the content view. */
    public abstract View getRootView();

    /** Sets up the screen; by default the toolbar, then the rest of the views. */
    public void initViews() {
        setupToolbar();
        setupViews();
    }

    public void setupToolbar() {
    }

    public void setupViews() {
    }

    /** Runs once the content view is set and the views are set up. */
    public void onLayoutReady() {
    }

    public final void addContextReadyListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** The factory for this screen's view models; the Hilt bases return Hilt's factory. */
    public ViewModelProvider.Factory getDefaultFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return getDefaultFactory();
    }
}
