/*
 * Holds the view model, the flag and the video id given at construction; when invoked, it forwards
 * them with the continuation to the DAO's updateRecent and returns what that suspend call returns.
 */
package app.tasks;

import com.syvonia.video.player.full.hd.viewmodels.MainViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body started by a tap in the all-videos list: marks the video's recent row
 * (VideoDao.updateRecent(isRecent, videoId)).
 */
public final class MarkRecentCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final MainViewModel viewModel;
    public final Integer isRecent;
    public final Long videoId;

    public MarkRecentCoroutine(MainViewModel viewModel, int isRecent, Long videoId, Continuation<?> completion) {
        this.viewModel = viewModel;
        // The int flag is boxed into an Integer for the DAO call.
        this.isRecent = isRecent;
        this.videoId = videoId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return viewModel.repository.dao.updateRecent(isRecent, videoId, continuation);
    }
}
