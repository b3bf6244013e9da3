/*
 * Turns the PIN setting off when a button of its dialog is clicked, whichever button it is.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

public final class PinDisableListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PinDisableListener(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = this.activity;
        // apply updates the in-memory preferences at once and writes pinEnabled=false to the pref1
        // file in the background.
        SharedPreferences.Editor editor = mainActivity.getSharedPreferences("pref1", Context.MODE_PRIVATE).edit();
        editor.putBoolean("pinEnabled", false);
        editor.apply();
    }
}
