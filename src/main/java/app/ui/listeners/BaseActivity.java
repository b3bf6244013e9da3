package app.ui.listeners;

import androidx.lifecycle.e0_2;

import app.di.ComponentProvider;
import app.lifecycle.DefaultFactories;

public abstract class BaseActivity<VB> extends
        com.syvonia.video.player.full.hd.base.BaseActivity<VB> implements ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor so the listener exists before the context becomes ready.
        addContextReadyListener(new FolderInjectionListener(this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking. The volatile field lets other threads see the manager only after
        // it is fully built.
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
