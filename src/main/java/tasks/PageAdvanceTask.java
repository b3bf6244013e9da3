package tasks;

import androidx.viewpager.widget.ViewPager;

import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

/**
 * Moves the premium screen's pager to its next page, back to the first after the last. The
 * activity's Timer posts it to the main thread (DelayedPostTask) once per slide period.
 */
public final class PageAdvanceTask implements Runnable {
    public final PremiumActivity activity;
    public final int pageCount;

    public PageAdvanceTask(PremiumActivity activity, int pageCount) {
        this.activity = activity;
        this.pageCount = pageCount;
    }

    @Override
    public void run() {
        ViewPager pager = activity.getBinding().viewPager;
        // The next page comes from the activity's selectedIndex, not from pager.getCurrentItem().
        int next = activity.selectedIndex + 1;
        // With pageCount 3 the pages go 0→1, 1→2, 2→0. A pageCount of 0 always sets 0.
        pager.setCurrentItem(next < pageCount ? next : 0);
    }
}
