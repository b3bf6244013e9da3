/*
 * Sends a click to one of three activity actions, chosen by the int given at construction, after
 * casting the stored activity to the type that action needs. Action 0 toggles a PlayerActivity
 * between sensor landscape and sensor portrait. Action 1 logs a search event and swaps a
 * FolderVideosActivity's title for its search bar. Any other value logs a skip event and closes a
 * PremiumActivity.
 */
package app.player.listeners;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import app.ui.bindings.FolderVideosBinding;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;
import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    // Selects which click action runs on the target.
    public final int action;
    public final Object target;

    public ViewClickListener(androidx.appcompat.app.AppCompatActivity activity, int method) {
        this.action = method;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                PlayerActivity playerActivity = (PlayerActivity) target;
                // Only a portrait configuration requests landscape, while landscape or an
                // undefined orientation requests portrait, so repeated clicks alternate between
                // the two.
                playerActivity.setRequestedOrientation(
                        playerActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                );
                break;
            }

            case 1: {
                FolderVideosActivity folderVideosActivity = (FolderVideosActivity) target;

                Intrinsics.checkNotNullParameter(folderVideosActivity, "this$0");
                folderVideosActivity.getAnalytics().logEvent("FolderVideosActivity", "topSearchClicked");
                // Every binding access is preceded by a null check that throws if the binding has
                // not been set yet.
                Intrinsics.checkNotNull(folderVideosActivity.binding);
                ((FolderVideosBinding) folderVideosActivity.binding).searchBar.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(folderVideosActivity.binding);
                ((FolderVideosBinding) folderVideosActivity.binding).titleLayout.setVisibility(View.GONE);
                Intrinsics.checkNotNull(folderVideosActivity.binding);
                ((FolderVideosBinding) folderVideosActivity.binding).toolbar.setNavigationIcon(null);
                break;
            }

            // Covers every action other than 0 and 1, and the event is logged before the screen
            // closes.
            default: {
                PremiumActivity premiumActivity = (PremiumActivity) target;

                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.getAnalytics().logEvent(premiumActivity.tag, "skipButtonClicked");
                premiumActivity.onBackPressed();
            }
        }
    }
}
