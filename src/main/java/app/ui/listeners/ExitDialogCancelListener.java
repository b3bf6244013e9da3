package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import refs.DialogHolder;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

import dialogs.BaseDialog;
import checks.Checks;

/**
 * Closes the exit confirmation dialog when its cancel button is tapped, without leaving the
 * activity.
 */
public final class ExitDialogCancelListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DialogHolder alertDialog;

    public ExitDialogCancelListener(MainActivity activity, DialogHolder alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        DialogHolder alertDialog = this.alertDialog;
        int i2 = MainActivity.DEFAULT_VALUE;
        Checks.checkNotNullParameter(activity, "this$0");
        Checks.checkNotNullParameter(alertDialog, "$alertDialogExit");
        activity.getAnalytics().logEvent("MainActivity", "exitDialogCancelButtonClicked");
        // The holder's value may still be null if the dialog was never created, in which case the
        // tap only logs.
        BaseDialog dialog = (AlertDialog) alertDialog.value;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
