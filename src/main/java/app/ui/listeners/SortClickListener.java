/*
 * Handles two separate clicks, chosen by type. Type 0, with a FolderVideosActivity, flips the view
 * model's grid flag and updates the toggle icon. Any other type, with a PremiumActivity, moves its
 * pager back one page.
 */
package app.ui.listeners;

import android.view.View;

import app.analytics.Analytics;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.bindings.FolderVideosBinding;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;
import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

public final class SortClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SortClickListener(AppCompatActivity fv, int type) {

        this.type = type;
        target = fv;
    }

    @Override
    public final void onClick(View it) {
        switch (type){
            case 0: {
                FolderVideosActivity folderActivity = (FolderVideosActivity)target;

                // A null value, before any has been set, counts as list mode.
                Boolean gridMode = (Boolean) folderActivity.getViewModel().getGridMode().getValue();
                boolean view = gridMode == null ? false : gridMode;
                Analytics analytics = folderActivity.getAnalytics();
                // In grid mode the click switches to list, so the list event is logged. The icon
                // is set before the new value is posted.
                if (view) {
                    analytics.logEvent("FolderVideosActivity", "topViewAsListClicked");
                    ((FolderVideosBinding) folderActivity.binding).topViewAs.setImageResource(R.drawable.ic_more_apps);
                } else {
                    analytics.logEvent("FolderVideosActivity", "topViewAsGridClicked");
                    ((FolderVideosBinding) folderActivity.binding).topViewAs.setImageResource(R.drawable.ic_list_icon);
                }

                // postValue delivers the inverted flag to observers on the main thread later, not
                // during this call.
                folderActivity.getViewModel().getGridMode().postValue(!view);
                break;
            }
            default: {
                ((PremiumActivity)target).getAnalytics().logEvent(((PremiumActivity)target).tag, "imgPrevPageClicked in viewPager");
                // The index is lowered first, then the pager is moved to the new value.
                --((PremiumActivity)target).selectedIndex;
                ((PremiumActivity)target).getBinding().viewPager.setCurrentItem(((PremiumActivity)target).selectedIndex);
                break;
            }
        }
    }
}
