/*
 * Base for the splash screen. Its constructor registers SplashInjectionListener, so injection runs
 * once during super.onCreate, before BaseActivity builds the binding. The component manager is
 * created on first use.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.syvonia.video.player.full.hd.base.BaseActivity;

public abstract class SplashHiltActivity<VB> extends
        BaseActivity<VB> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SplashHiltActivity() {
        addContextReadyListener(new SplashInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked before and inside the lock, so only one component manager
        // is ever created.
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
    public ViewModelProvider.Factory getDefaultFactory() {
        // Returned by BaseActivity's getDefaultViewModelProviderFactory, so the splash screen's
        // view models come from Hilt's wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultFactory());
    }
}
