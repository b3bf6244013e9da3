/*
 * Builds the activity component on first use and hands view-model creation to Hilt's activity
 * factory. It extends AppCompatActivity directly, so it registers its listener and overrides the
 * factory method without BaseActivity's hooks.
 */
package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for PremiumActivity. It injects through PremiumInjector when the context is ready
 * and builds its component manager lazily.
 */
public abstract class PremiumHiltActivity extends
        AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public PremiumHiltActivity() {
        addOnContextAvailableListener(new PremiumInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked before and inside the lock, so concurrent callers end up sharing one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Overrides the AndroidX method itself, since this class has no getDefaultFactory hook,
        // and passes the superclass factory into Hilt's wrapper.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
