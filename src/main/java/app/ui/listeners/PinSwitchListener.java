/*
 * Reacts to MainActivity's PIN switch. Turning it on opens SetLockScreenActivity only when the
 * pinEnabled flag in the pref1 preferences is false; turning it off asks for confirmation in an
 * AlertDialog, where OK goes to PinDisableListener and Cancel to SwitchEnableListener.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;
import com.syvonia.video.player.full.hd.views.activities.SetLockScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final SwitchCompat pinSwitch;

    public PinSwitchListener(MainActivity activity, SwitchCompat pinSwitch) {
        this.activity = activity;
        this.pinSwitch = pinSwitch;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        MainActivity activity = this.activity;
        SwitchCompat pinSwitch = this.pinSwitch;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (checked) {
            // A missing pinEnabled key counts as false; when the flag is already true, checking
            // the switch starts nothing.
            if (!activity.getSharedPreferences("pref1", Context.MODE_PRIVATE).getBoolean("pinEnabled", false)) {
                activity.startActivity(new Intent(activity, (Class<?>) SetLockScreenActivity.class));
                return;
            }
            return;
        }
        // Cancelling the dialog goes through SwitchEnableListener with the switch, so the switch can
        // be set back on.
        new AlertDialog.Builder(activity).setTitle("Alert").setMessage("This will turn of pin from this app.").setPositiveButton(android.R.string.ok, new PinDisableListener(activity)).setNegativeButton(android.R.string.cancel, new SwitchEnableListener(pinSwitch)).show();
    }
}
