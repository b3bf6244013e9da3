/*
 * Checks the given switch on any dialog button click. setChecked notifies the switch's change
 * listener if the state actually changes.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchEnableListener implements DialogInterface.OnClickListener {
    public final SwitchCompat switchView;

    public SwitchEnableListener(SwitchCompat switchView) {

        this.switchView = switchView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switchView.setChecked(true);
    }
}
