/*
 * Opens a popup menu for a saved-video grid item when its view is clicked.
 */
package app.videolist;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.syvonia.video.player.full.hd.R;

import video.model.RecantItem;

/**
 * Shows video_item_menu for the clicked view. Selections go to a SavedVideoGridMenuItemListener built with
 * the same adapter, item and position.
 */
public final class SavedVideoGridMenuListener implements View.OnClickListener {
    public final SavedVideosAdapter savedVideosAdapter;
    public final RecantItem recantItem;
    public final Integer position;

    public SavedVideoGridMenuListener(SavedVideosAdapter savedVideosAdapter, RecantItem recantItem, Integer num) {
        this.savedVideosAdapter = savedVideosAdapter;
        this.recantItem = recantItem;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        SavedVideosAdapter savedVideosAdapter = this.savedVideosAdapter;
        RecantItem recantItem = this.recantItem;
        Integer num = this.position;

        // Both the Context and the anchor come from the clicked view, so the menu appears next to
        // it.
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.video_item_menu);
        // A fresh item listener is made on each click and carries the clicked view, whose Context
        // the share path needs to start its chooser.
        popupMenu.setOnMenuItemClickListener(new SavedVideoGridMenuItemListener(savedVideosAdapter, recantItem, num, view));
        // Inflating before show() makes sure the menu already has its entries when it appears.
        popupMenu.show();
    }
}
