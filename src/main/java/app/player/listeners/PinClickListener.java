/*
 * Dispatches a click by type to the target activity. A PlayerActivity logs an event and runs its
 * own back handling. A LockScreenActivity compares the entered code with the saved PIN and either
 * closes or shakes the code view. A SettingsActivity hands the click to its back dispatcher.
 */
package app.player.listeners;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.views.PFCodeView;
import com.syvonia.video.player.full.hd.views.activities.LockScreenActivity;
import com.syvonia.video.player.full.hd.views.activities.SettingsActivity;

import kotlin.text.StringsKt;

/**
 * Type 0 leaves the player, type 1 checks the lock-screen PIN, and any other value goes back from
 * SettingsActivity.
 */
public final class PinClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PinClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.type;
        Object obj = this.target;
        switch (which) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) obj;
                playerActivity.analytics.logEvent("PlayerActivity", "backButtonClicked");
                playerActivity.onBackPressed();
                return;
            case 1:
                LockScreenActivity lockScreenActivity = (LockScreenActivity) obj;
                // The stored PIN comes from the "pref" file. A missing key reads as "" and is
                // compared with the entered code, ignoring case.
                String string = lockScreenActivity.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("pin", "");
                PFCodeView codeView = lockScreenActivity.codeView;
                // Example: saved "1234" and entered "1234" match, so the code is cleared and the
                // activity finishes; an entry of "1235" plays the shake animation instead.
                if (StringsKt.equals(string, codeView.getCode(), true)) {
                    codeView.clear();
                    lockScreenActivity.finish();
                    return;
                }
                Animation loadAnimation = AnimationUtils.loadAnimation(lockScreenActivity, R.anim.shake_pf);
                // codeView2 reads the same field as codeView, so the shake and the clear act on
                // one view, and the user then types the code again.
                PFCodeView codeView2 = lockScreenActivity.codeView;
                codeView2.startAnimation(loadAnimation);
                codeView.clear();
                return;
            default:
                ComponentActivity settingsActivity = (SettingsActivity) obj;
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back action.
                settingsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
