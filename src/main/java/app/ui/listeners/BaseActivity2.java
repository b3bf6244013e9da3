package app.ui.listeners;

import androidx.lifecycle.e0_2;

import app.di.ComponentProvider;
import app.lifecycle.DefaultFactories;

public abstract class BaseActivity2<VB> extends
        com.syvonia.video.player.full.hd.base.BaseActivity<VB> implements ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseActivity2() {
        // Adds the injection listener during construction, ahead of the context-ready callback.
        addContextReadyListener(new MainInjectionListener(this));
    }

    @Override
    public final Object getComponent() {
        // Creates the manager at most once across threads. The volatile field plus the lock make
        // the second null check sound.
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
