/*
 * Base for the folder screen. Its constructor registers a one-time injection listener, and it
 * creates its component manager on first use. Injection runs during super.onCreate, before
 * BaseActivity builds the binding.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FolderVideosHiltActivity<VB> extends
        com.syvonia.video.player.full.hd.base.BaseActivity<VB> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public FolderVideosHiltActivity() {
        addContextReadyListener(new FolderInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock let only one manager be created
        // even when threads race.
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
        // BaseActivity's getDefaultViewModelProviderFactory returns this method, so the folder
        // screen's view models come from this wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultFactory());
    }
}
