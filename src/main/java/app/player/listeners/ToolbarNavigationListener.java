/*
 * Handles a toolbar click for one of two activities, chosen by the int given at construction.
 * Action 0 hides a PlayerActivity's overlay background and content as INVISIBLE, so both keep
 * their layout space. Any other value sends a back press through a FolderVideosActivity's
 * OnBackPressedDispatcher.
 */
package app.player.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarNavigationListener implements View.OnClickListener {
    // Selects which click action runs on the target.
    public final int action;
    /**
     * Cast in onClick to the type its action expects, so a mismatched activity throws
     * ClassCastException there.
     */
    public final Object target;

    public ToolbarNavigationListener(androidx.appcompat.app.AppCompatActivity component, int method) {
        this.action = method;
        this.target = component;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                PlayerActivity playerActivity = (PlayerActivity) target;
                playerActivity.overlayBackground.setVisibility(View.INVISIBLE);
                playerActivity.overlayContent.setVisibility(View.INVISIBLE);
                break;
            }

            default: {
                ComponentActivity folderVideosActivity = (FolderVideosActivity) target;

                Intrinsics.checkNotNullParameter(folderVideosActivity, "this$0");
                folderVideosActivity.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
