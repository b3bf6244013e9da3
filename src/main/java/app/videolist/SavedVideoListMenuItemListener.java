/*
 * Handles a choice from a saved-video list item's popup menu. Play forwards the item to the
 * adapter's RecantClickHandler, and share sends the video's uri through a system chooser started
 * from the row view's Context.
 */
package app.videolist;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.syvonia.video.player.full.hd.R;

import java.net.URLConnection;

import kotlin.jvm.internal.Intrinsics;

import video.model.RecantItem;

import listener.RecantClickHandler;

public final class SavedVideoListMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SavedVideosAdapter adapter;
    public final RecantItem videoItem;
    public final Integer index;
    public final View itemView;

    public SavedVideoListMenuItemListener(SavedVideosAdapter adapter, RecantItem videoItem, Integer index, View itemView) {
        this.adapter = adapter;
        this.videoItem = videoItem;
        this.index = index;
        this.itemView = itemView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SavedVideosAdapter adapter = this.adapter;
        RecantItem videoItem = this.videoItem;
        Integer index = this.index;
        View itemView = this.itemView;

        // Throws at once on a null menu item rather than later at getItemId.
        Intrinsics.checkNotNull(menuItem);
        int itemId = menuItem.getItemId();
        if (itemId == R.id.play_menu_item) {
            RecantClickHandler listener = adapter.listener;
            if (listener != null) {
                // A null index is sent as 0; without a handler nothing happens.
                listener.onRecantClick(videoItem, index != null ? index : 0);
            }
        } else if (itemId == R.id.share_menu_item) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType(URLConnection.guessContentTypeFromName(videoItem.title));
            if (intent.getType() == null) {
                intent.setType("video/*");
            }
            intent.putExtra("android.intent.extra.STREAM", android.net.Uri.parse(videoItem.uri));
            itemView.getContext().startActivity(Intent.createChooser(intent, "Share File"));
        }
        // Returns true whichever item was chosen, so the click counts as handled even for an id
        // that matches neither branch.
        return true;
    }
}
