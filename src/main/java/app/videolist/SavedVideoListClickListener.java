/*
 * Forwards a click on a saved-video list row to the adapter's RecantClickHandler, with the item
 * and position captured when this listener was built.
 */
package app.videolist;

import android.view.View;

import video.model.RecantItem;

import listener.RecantClickHandler;

public final class SavedVideoListClickListener implements View.OnClickListener {
    public final SavedVideosAdapter savedVideosAdapter;
    public final RecantItem recantItem;
    public final Integer position;

    public SavedVideoListClickListener(SavedVideosAdapter savedVideosAdapter, RecantItem recantItem, Integer num) {
        this.savedVideosAdapter = savedVideosAdapter;
        this.recantItem = recantItem;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        SavedVideosAdapter savedVideosAdapter = this.savedVideosAdapter;
        RecantItem recantItem = this.recantItem;
        Integer num = this.position;

        // The handler is read at click time, and a null handler drops the click. The position is
        // passed as the stored Integer, without the null-to-0 default the menu path applies.
        RecantClickHandler recantClickHandler = savedVideosAdapter.listener;
        if (recantClickHandler != null) {
            recantClickHandler.onRecantClick(recantItem, num);
        }

    }
}
