/*
 * Opens the player for a clicked video in the folder screen and records it as recent. The intent
 * carries the uri, the id, the list position and the source type Folder. The same item's fields
 * then go into a RecantItem saved through the view model.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

import video.model.RecantItem;
import video.model.VideoItem;
import listener.VideoActionListener;

public final class VideoItemListener implements VideoActionListener {
    public final FolderVideosActivity activity;

    @Override
    public void onVideoClick(VideoItem item, int position) {
        Activity current = activity;
        Intent intent = new Intent(activity, PlayerActivity.class);

        // A null item still starts the player, with null uri and id extras, and still inserts a
        // RecantItem with null fields.
        intent.putExtra("uri", item != null ? item.uri : null);
        intent.putExtra("id", item != null ? item.videoId : null);
        intent.putExtra("position", position);
        intent.putExtra("type", "Folder");
        current.startActivity(intent);
        activity.getViewModel().insertVideo(new RecantItem(item != null ? item.videoId : null, item != null ? item.path : null, item != null ? item.size : null, item != null ? item.title : null, item != null ? item.duration : null, item != null ? item.bucketId : null, item != null ? item.uri : null, (Integer) null, item != null ? item.videoProgress : null, (Long) null, 640));
    }

    public VideoItemListener(FolderVideosActivity act) {
        activity = act;
    }
}
