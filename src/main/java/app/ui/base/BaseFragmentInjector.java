package app.ui.base;

import app.base.BaseFragment;

/**
 * Implemented by the fragment component; BaseFragment.inject calls it.
 */
public interface BaseFragmentInjector {
    /**
     * Fills the fragment's injected fields; the cast in BaseFragment.inject depends on this.
     */
    void injectBaseFragment(BaseFragment baseFragment);
}
