package com.syvonia.video.player.full.hd.views.activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.PFCodeView;

import app.player.listeners.SettingsClickListener;

/**
 * Sets the app's PIN: typed twice, then stored in "pref"/"pin" with "pref1"/"pinEnabled" on.
 */
public class SetLockScreenActivity extends AppCompatActivity {

    public PFCodeView codeView;
    public TextView title;
    public View deleteButton;
    /** The first entry, waiting for the second. */
    public String firstCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        title = findViewById(R.id.lock_title);
        title.setText(R.string.lock_set_pin);
        codeView = findViewById(R.id.code_view);
        deleteButton = findViewById(R.id.button_delete);
        // No OK button here: the fourth digit submits by itself.
        findViewById(R.id.button_ok).setVisibility(View.GONE);
        View.OnClickListener digitListener = v -> submitCode(codeView.input(((TextView) v).getText().toString()));
        for (int id : LockScreenActivity.DIGIT_BUTTONS) {
            findViewById(id).setOnClickListener(digitListener);
        }
        deleteButton.setOnClickListener(new SettingsClickListener(this, 2));
        submitCode(0);
    }

    /**
     * Shows the delete button while digits are entered. A complete code is kept as the first entry,
     * or, as the second, stored when it matches the first; a mismatch starts over.
     */
    public void submitCode(int codeLength) {
        deleteButton.setVisibility(codeLength > 0 ? View.VISIBLE : View.INVISIBLE);
        if (codeLength < PFCodeView.CODE_LENGTH) {
            return;
        }
        String code = codeView.getCode();
        // Cleared before the comparison, so each branch starts from an empty code.
        codeView.clear();
        deleteButton.setVisibility(View.INVISIBLE);
        if (firstCode == null) {
            firstCode = code;
            title.setText(R.string.lock_confirm_pin);
        } else if (firstCode.equals(code)) {
            // The PIN goes in "pref" and the enabled flag in "pref1", the files LockScreenActivity
            // and PlayerActivity read.
            getSharedPreferences("pref", MODE_PRIVATE).edit().putString("pin", code).apply();
            getSharedPreferences("pref1", MODE_PRIVATE).edit().putBoolean("pinEnabled", true).apply();
            Toast.makeText(this, R.string.lock_pin_saved, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // A mismatch drops the first entry too, so both must be typed again.
            firstCode = null;
            title.setText(R.string.lock_pin_mismatch);
            codeView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_pf));
        }
    }
}
