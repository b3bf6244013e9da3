package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h0_2;

import app.base.BaseFragment;
import com.syvonia.video.player.full.hd.views.fragments.AllVideosFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Sets up the Hilt context wrapper and runs injection exactly once for the all-videos fragment.
 */
public abstract class AllVideosFragmentBase extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public LayoutInflater K(Bundle bundle) {
        LayoutInflater layoutInflaterK = super.K(bundle);
        // Inflated views get the Hilt-aware fragment context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflaterK, this));
    }

    private void ensureContextWrapper() {
        // Created lazily and reused, so every caller sees the same wrapper.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.f_2.b(super.k(), this);
        }
    }

    @Override
    public void D(Activity activity) {
        super.D(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to the same activity; retained fragments
        // would fail this check.
        h0_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void E(Context context) {
        super.E(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // Both attach callbacks may run, so the flag keeps injection to a single pass.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AllVideosInjector) f()).injectAllVideosFragment((AllVideosFragment) this);
    }

    @Override
    public Context k() {
        // Returns null only before any attach, when no base context exists.
        if (super.k() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
