package listener;

import video.model.RecantItem;

/**
 * Tap on a row (or its Play menu item) of the recent list, SavedVideosAdapter.
 */
public interface RecantClickHandler {
    /**
     * position is a boxed Integer, so implementations must allow for null before unboxing it.
     */
    void onRecantClick(RecantItem item, Integer position);
}
