package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's list fragments: it owns the fragment's Hilt component manager and calls the
 * fragment's hooks once its view is created and when it is destroyed.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check keeps a second thread from building another.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Injects this fragment's fields; the fragment bases replace it with their own injector. */
    public void inject() {
        ((BaseFragmentInjector) generatedComponent()).injectBaseFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass hook runs after Fragment's own handling of the new view.
        onViewCreated();
    }

    /** Sets up the fragment's views once the view exists. */
    public abstract void onViewCreated();

    @Override
    public void onDestroy() {
        super.onDestroy();
        onDestroyFragment();
    }

    /** Runs when the fragment is destroyed. */
    public abstract void onDestroyFragment();
}
