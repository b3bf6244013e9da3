/*
 * Closes the search bar on the main screen. It logs the click, clears the query without submitting
 * it, and shows the normal toolbar again.
 */
package app.ui.listeners;

import android.view.View;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

public final class SearchCloseListener implements View.OnClickListener {
    public final MainActivity activity;

    public SearchCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MainActivity mainActivity = this.activity;
        mainActivity.getAnalytics().logEvent("MainActivity", "topSearchViewCosed");
        // Calls setQuery with an empty string first, then undoes the visibility pair set by
        // SearchOpenListener.
        mainActivity.binding.searchView.setQuery("", false);
        // GONE rather than INVISIBLE releases the search toolbar's space, so the normal toolbar
        // takes its place.
        mainActivity.binding.toolbarWithSearchView.setVisibility(View.GONE);
        mainActivity.binding.normalToolbar.setVisibility(View.VISIBLE);
    }
}
