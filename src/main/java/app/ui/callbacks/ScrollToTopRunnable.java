package app.ui.callbacks;

import com.syvonia.video.player.full.hd.views.fragments.RecantsFragment;

import app.state.ScrollFlag;

/**
 * Scrolls the recent list to the top once; the shared flag blocks later runs.
 */
public final class ScrollToTopRunnable implements Runnable {
    public final ScrollFlag scrolled;
    public final RecantsFragment fragment;

    public ScrollToTopRunnable(ScrollFlag scrollFlag, RecantsFragment fragment) {
        this.scrolled = scrollFlag;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ScrollFlag scrollFlag = this.scrolled;
        RecantsFragment fragment = this.fragment;
        // Once the flag is set, repeated posts do nothing.
        if (scrollFlag.value) {
            return;
        }
        fragment.getBinding().recyclerView.g0(0);
        // Set after scrolling so it marks the scroll as already done.
        scrollFlag.value = true;
    }
}
