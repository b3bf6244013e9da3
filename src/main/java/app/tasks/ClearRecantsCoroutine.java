/*
 * Runs as a suspend lambda body: invoke passes its continuation straight to the DAO's deleteAll
 * and returns what that call returns, either its result or the coroutine suspension marker.
 */
package app.tasks;

import com.syvonia.video.player.full.hd.viewmodels.MainViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the clear-recents dialog's OK: deletes every row of the recent table.
 */
public final class ClearRecantsCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final MainViewModel viewModel;

    public ClearRecantsCoroutine(MainViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // Reaches the table through the view model's repository and its dao field.
        return viewModel.repository.dao.deleteAll(continuation);
    }
}
