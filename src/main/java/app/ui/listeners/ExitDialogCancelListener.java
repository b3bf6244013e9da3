/*
 * Handles the cancel button of MainActivity's exit dialog: it logs the click and dismisses the
 * dialog held in a shared Ref.ObjectRef.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogCancelListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Ref.ObjectRef alertDialog;

    public ExitDialogCancelListener(MainActivity activity, Ref.ObjectRef alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Ref.ObjectRef alertDialog = this.alertDialog;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialogExit");
        activity.getAnalytics().logEvent("MainActivity", "exitDialogCancelButtonClicked");
        // The dialog is read from the ref at click time, not at construction, so it may be stored
        // after this listener is created; a still-null element is skipped.
        AlertDialog dialog = (AlertDialog) alertDialog.element;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
