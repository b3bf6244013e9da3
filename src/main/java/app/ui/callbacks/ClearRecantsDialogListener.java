/*
 * Confirm-button handler for the clear-recents dialog: it logs the click, then launches
 * ClearRecantsCoroutine with the fragment's MainViewModel.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import app.analytics.Analytics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.tasks.ClearRecantsCoroutine;
import kotlinx.coroutines.CoroutineScopeKt;
import com.syvonia.video.player.full.hd.viewmodels.MainViewModel;
import com.syvonia.video.player.full.hd.views.fragments.RecantsFragment;

public final class ClearRecantsDialogListener implements DialogInterface.OnClickListener {
    public final RecantsFragment fragment;

    public ClearRecantsDialogListener(RecantsFragment recantsFragment) {
        this.fragment = recantsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        RecantsFragment recantsFragment = this.fragment;
        Analytics analytics = recantsFragment.analytics;
        analytics.logEvent("RecantsFragment", "clearRecantsOkClicked");
        MainViewModel mainViewModel = recantsFragment.getMainViewModel();
        // A new IO-dispatcher scope is created on each click and is not tied to the fragment
        // lifecycle, so the work keeps running after the dialog closes; the button index is
        // ignored.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearRecantsCoroutine(mainViewModel, null));
    }
}
