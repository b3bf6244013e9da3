/*
 * Base for the main screen. Its constructor registers MainInjectionListener, so injection runs
 * once when the context is ready, during super.onCreate and before BaseActivity builds the
 * binding.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MainHiltActivity<VB> extends
        com.syvonia.video.player.full.hd.base.BaseActivity<VB> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public MainHiltActivity() {
        addContextReadyListener(new MainInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked before and inside the lock, so at most one component
        // manager is created.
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
        // Reached through BaseActivity's getDefaultViewModelProviderFactory, so the main screen's
        // view models use this wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultFactory());
    }
}
