/*
 * One-shot scroll of the recents RecyclerView back to position zero; a shared BooleanRef flag
 * means posting it repeatedly scrolls only the first time.
 */
package app.ui.callbacks;

import com.syvonia.video.player.full.hd.views.fragments.RecantsFragment;

import kotlin.jvm.internal.Ref;

public final class ScrollToTopRunnable implements Runnable {
    public final Ref.BooleanRef scrolled;
    public final RecantsFragment fragment;

    public ScrollToTopRunnable(Ref.BooleanRef scrollFlag, RecantsFragment fragment) {
        this.scrolled = scrollFlag;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Ref.BooleanRef scrollFlag = this.scrolled;
        RecantsFragment fragment = this.fragment;
        if (scrollFlag.element) {
            return;
        }
        fragment.getBinding().recyclerView.scrollToPosition(0);
        // Setting the flag after the scroll makes every later run return early.
        scrollFlag.element = true;
    }
}
