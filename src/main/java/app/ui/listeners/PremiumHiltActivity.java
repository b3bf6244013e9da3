package app.ui.listeners;

import app.compat.CompatActivity;
import app.di.ComponentProvider;
import app.lifecycle.DefaultFactories;

/**
 * Base for PremiumActivity. It injects through PremiumActivityCallback when the context is ready
 * and builds its component manager lazily.
 */
public abstract class PremiumHiltActivity extends
        CompatActivity implements ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public PremiumHiltActivity() {
        addContextReadyListener(new PremiumInjectionListener(this));
    }

    @Override
    public final Object getComponent() {
        // Only the first caller inside the lock builds the manager, and the volatile field
        // publishes it to other threads.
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
    public androidx.lifecycle.e0_2.b_2 getDefaultFactory() {
        // Wraps the superclass factory rather than replacing it.
        return DefaultFactories.forActivity(this, super.getDefaultFactory());
    }
}
