/*
 * Opens the search bar on the main screen. It logs the click, shows the search toolbar and removes
 * the normal one with GONE; SearchCloseListener reverses both steps.
 */
package app.ui.listeners;

import android.view.View;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

public final class SearchOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public SearchOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MainActivity mainActivity = this.activity;
        mainActivity.getAnalytics().logEvent("MainActivity", "topSearchViewClicked");
        mainActivity.binding.toolbarWithSearchView.setVisibility(View.VISIBLE);
        mainActivity.binding.normalToolbar.setVisibility(View.GONE);
    }
}
