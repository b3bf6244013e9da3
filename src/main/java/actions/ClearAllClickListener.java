/*
 * Logs the tap under the fragment's tag, then builds a fresh confirmation dialog from the
 * fragment's context on each press.
 */
package actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.syvonia.video.player.full.hd.views.fragments.RecantsFragment;

import app.ui.callbacks.ClearRecantsDialogListener;

/**
 * The clear-all button of the Recent tab: asks first; OK clears the list
 * (ClearRecantsDialogListener), Cancel closes the dialog.
 */
public final class ClearAllClickListener implements View.OnClickListener {
    public final RecantsFragment fragment;

    public ClearAllClickListener(RecantsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Logged before the dialog opens, so the event counts taps, not confirmed clears.
        fragment.getAnalytics().logEvent("RecantsFragment", "clearRecantsClicked");
        // requireContext throws if the fragment is not attached; the negative button has a null
        // listener, so Cancel only dismisses.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle("Clear recent")
                .setMessage("Remove all videos from the recent list?")
                .setPositiveButton(android.R.string.ok, new ClearRecantsDialogListener(fragment))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
