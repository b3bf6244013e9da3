/*
 * Handles a choice from a saved-video grid item's popup menu. Play forwards the item to the
 * adapter's RecantClickHandler, and share opens a system chooser for a SEND intent carrying the
 * video's uri. The anchor view supplies the Context that starts the chooser.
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

public final class SavedVideoGridMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SavedVideosAdapter savedVideosAdapter;
    public final RecantItem recantItem;
    public final Integer position;
    public final View anchorView;

    public SavedVideoGridMenuItemListener(SavedVideosAdapter savedVideosAdapter, RecantItem recantItem, Integer num, View view) {
        this.savedVideosAdapter = savedVideosAdapter;
        this.recantItem = recantItem;
        this.position = num;
        this.anchorView = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SavedVideosAdapter savedVideosAdapter = this.savedVideosAdapter;
        RecantItem recantItem = this.recantItem;
        Integer num = this.position;
        View view = this.anchorView;

        // Throws at once on a null menu item rather than later at getItemId.
        Intrinsics.checkNotNull(menuItem);
        int itemId = menuItem.getItemId();
        if (itemId == R.id.play_menu_item) {
            RecantClickHandler recantClickHandler = savedVideosAdapter.listener;
            if (recantClickHandler != null) {
                // A null position is sent as 0; a null handler skips the call.
                recantClickHandler.onRecantClick(recantItem, num != null ? num.intValue() : 0);
            }
        } else if (itemId == R.id.share_menu_item) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType(URLConnection.guessContentTypeFromName(recantItem.title));
            if (intent.getType() == null) {
                intent.setType("video/*");
            }
            intent.putExtra("android.intent.extra.STREAM", android.net.Uri.parse(recantItem.uri));
            view.getContext().startActivity(Intent.createChooser(intent, "Share File"));
        }
        // Reports the click as handled for any item id, including ids that match neither branch.
        return true;
    }
}
