/*
 * Injects the folder screen once, when its context becomes available; the injected flag stops
 * later callbacks from repeating it. The component is cast to FolderInjector and the activity to
 * FolderVideosActivity, so each must be of that type.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

public class FolderInjectionListener implements OnContextAvailableListener {
    public final FolderVideosHiltActivity activity;

    public FolderInjectionListener(FolderVideosHiltActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((FolderInjector) activity.generatedComponent())
                    .injectFolder((FolderVideosActivity) activity);
        }
    }
}
