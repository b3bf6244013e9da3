package listener;

import video.model.FolderItem;

/**
 * Tap on a folder row of FolderAdapter.
 */
public interface FolderActionListener {
    void onFolderClick(FolderItem item);
}
