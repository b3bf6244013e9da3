/*
 * Hilt injection base for the all-videos fragment: it wraps the host context in a Hilt component
 * context and injects the fragment's dependencies on attach. Each onAttach overload builds the
 * wrapper through ensureContextWrapper before calling inject, so getContext and the layout
 * inflater both hand out the wrapped context. The componentContext and injected fields carry that
 * state across repeated attaches.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import com.syvonia.video.player.full.hd.views.fragments.AllVideosFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class AllVideosFragmentBase extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterK = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterK, this));
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // a retained fragment cannot be reattached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // The guard keeps injection to a single run even though both onAttach overloads call
        // inject.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AllVideosInjector) generatedComponent()).injectAllVideosFragment((AllVideosFragment) this);
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a host context nor a wrapper; otherwise it
        // builds the wrapper on demand and returns it instead of the raw context.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
