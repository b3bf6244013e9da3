package listeners;

import android.view.View;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;
import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

import app.ui.bindings.FolderVideosBinding;

/**
 * Merged click listener. Type 1, the back button of the folder screen's search bar: clears the
 * query, hides the search bar and brings back the title row with its back arrow (the reverse of
 * ViewClickListener type 1). Otherwise the premium screen's "Continue": leaves the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    /**
     * type decides the cast. Type 1 needs a FolderVideosActivity, any other type a
     * PremiumActivity; a mismatch throws ClassCastException on click.
     */
    public final Object target;
    public final int type;

    public BackClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            FolderVideosActivity activity = (FolderVideosActivity) target;
            activity.getAnalytics().logEvent("FolderVideosActivity", "topSearchViewClosed");
            FolderVideosBinding binding = (FolderVideosBinding) activity.binding;
            // false clears the text without submitting it as a query.
            binding.searchView.setQuery("", false);
            binding.searchBar.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            // The title row is shown again, so it needs its back arrow back.
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            PremiumActivity activity = (PremiumActivity) target;
            // The event is logged before onBackPressed, which may finish the activity.
            activity.getAnalytics().logEvent(activity.tag, "continueClicked");
            activity.onBackPressed();
        }
    }
}
