/*
 * Opens FolderVideosActivity for a tapped folder, passing its bucket id and name as intent extras.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;
import com.syvonia.video.player.full.hd.views.fragments.FolderFragment;

import video.model.FolderItem;
import listener.FolderActionListener;

public final class FolderOpenListener implements FolderActionListener {
    public final FolderFragment fragment;

    public FolderOpenListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override // listener.FolderActionListener
    public void onFolderClick(FolderItem folderItem) {
        Context context = this.fragment.getContext();
        String str = null;
        // A null folder still starts the activity, with both extras set to null.
        String str2 = folderItem != null ? folderItem.bucketId : null;
        if (folderItem != null) {
            str = folderItem.bucketName;
        }
        // Nothing happens while the fragment is detached and getContext returns null.
        if (context != null) {
            // The "param" key carries bucketId and "param_2" carries bucketName.
            context.startActivity(new Intent(context, FolderVideosActivity.class).putExtra("param", str2).putExtra("param_2", str));
        }
    }
}
