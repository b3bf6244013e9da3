package app.ui.listeners;

import androidx.lifecycle.e0_2;

import app.di.ComponentProvider;
import app.lifecycle.DefaultFactories;

import com.syvonia.video.player.full.hd.base.BaseActivity;

/**
 * Base for SplashActivity. Injection runs through SplashInjector once the context is ready.
 */
public abstract class SplashHiltActivity<VB> extends
        BaseActivity<VB> implements ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SplashHiltActivity() {
        addContextReadyListener(new SplashInjectionListener(this));
    }

    @Override
    public final Object getComponent() {
        // Same double-checked creation as the other bases: one manager per activity, published
        // through the volatile field.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public e0_2.b_2 getDefaultFactory() {
        return DefaultFactories.forActivity(this, super.getDefaultFactory());
    }
}
