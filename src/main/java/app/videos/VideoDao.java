/*
 * Declares the video store: methods taking a Continuation insert, check, update and clear rows and
 * return Object, which is either the result or a suspension marker, while getVideos returns an
 * observable LiveData list.
 */
package app.videos;

import androidx.lifecycle.LiveData;

import java.util.List;

import video.model.RecantItem;

import kotlin.coroutines.Continuation;

public interface VideoDao {
    Object insert(RecantItem item, Continuation<? super Long> next);

    Object isRecent(Long videoId, Continuation<? super Boolean> next);

    Object updateRecent(
            Integer isRecent,
            Long videoId,
            Continuation<? super kotlin.Unit> next
    );

    Object deleteAll(Continuation<? super kotlin.Unit> next);

    LiveData<List<RecantItem>> getVideos();

    Object updateProgress(
            Integer progress,
            Long time,
            Long id,
            Continuation<? super Integer> next
    );
}
