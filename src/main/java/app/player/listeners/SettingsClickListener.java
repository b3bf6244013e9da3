/*
 * Dispatches a click by type. Type 0 opens a VideoOptionsDialog for a PlayerActivity. Type 1
 * deletes a digit from a LockScreenActivity's code view and submits the result. Any other type
 * does the same on a SetLockScreenActivity.
 */
package app.player.listeners;

import android.view.View;

import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.views.PFCodeView;
import com.syvonia.video.player.full.hd.views.activities.LockScreenActivity;
import com.syvonia.video.player.full.hd.views.activities.SetLockScreenActivity;

import app.player.ui.VideoOptionsDialog;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SettingsClickListener(androidx.appcompat.app.AppCompatActivity activity, int type) {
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
                playerActivity.analytics.logEvent("PlayerActivity", "videoSettingsClicked");
                VideoOptionsDialog videoOptionsDialog = new VideoOptionsDialog(playerActivity, android.R.style.Theme_Light);
                // The handler is set before show(), so the dialog has it from the first time it is
                // shown.
                videoOptionsDialog.optionsHandler = new PlayerOptionsHandler(playerActivity);
                videoOptionsDialog.show();
                return;
            case 1:
                LockScreenActivity lockScreenActivity = (LockScreenActivity) obj;
                PFCodeView codeView = lockScreenActivity.codeView;
                // Whatever deleteDigit() returns goes straight to submitCode, so submitCode is
                // called on every click of this button.
                lockScreenActivity.submitCode(codeView.deleteDigit());
                return;
            default:
                SetLockScreenActivity setLockScreenActivity = (SetLockScreenActivity) obj;
                PFCodeView codeView2 = setLockScreenActivity.codeView;
                setLockScreenActivity.submitCode(codeView2.deleteDigit());
                return;
        }
    }
}
