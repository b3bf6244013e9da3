package app.videolist;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.syvonia.video.player.full.hd.R;

import video.model.RecantItem;

/**
 * The menu button of a recent row in list mode: opens video_item_menu (Play / Share) for the item.
 * type 1 is the list row, the only kind the adapter creates.
 */
public final class SavedVideoListMenuListener implements View.OnClickListener {
    public final SavedVideosAdapter adapter;
    public final RecantItem item;
    public final Integer position;
    public final int type;

    public SavedVideoListMenuListener(SavedVideosAdapter adapter, RecantItem item, Integer position, int type) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The popup is anchored to the clicked view, which the item listener keeps as itemView for
        // share's Context.
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.video_item_menu);
        // Each click builds a new item listener holding this row's item and position.
        popupMenu.setOnMenuItemClickListener(new SavedVideoListMenuItemListener(adapter, item, position, view));
        popupMenu.show();
    }
}
