/*
 * Forwards a click on a folder row to the adapter's FolderActionListener, along with the folder
 * this handler was built for.
 */
package app.videolist;

import android.view.View;

import video.model.FolderItem;

import listener.FolderActionListener;

public final class FolderClickHandler implements View.OnClickListener {
    public final FolderAdapter folderAdapter;
    public final FolderItem folderItem;

    public FolderClickHandler(FolderAdapter folderAdapter, FolderItem folderItem) {
        this.folderAdapter = folderAdapter;
        this.folderItem = folderItem;
    }

    @Override
    public final void onClick(View view) {
        FolderAdapter folderAdapter = this.folderAdapter;
        FolderItem folderItem = this.folderItem;

        // The listener is read at click time, so one set on the adapter later still receives the
        // click; when it is null the click is dropped.
        FolderActionListener folderActionListener = folderAdapter.listener;
        if (folderActionListener != null) {
            folderActionListener.onFolderClick(folderItem);
        }
    }
}
