package com.syvonia.video.player.full.hd.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.PFCodeView;

import app.player.listeners.PinClickListener;
import app.player.listeners.SettingsClickListener;

/**
 * Asks for the app's PIN ("pref"/"pin") when a screen opens with the app lock on. OK checks it
 * (PinClickListener): the right PIN closes this screen, a wrong one shakes the dots. Back leaves
 * the app.
 */
public class LockScreenActivity extends AppCompatActivity {

    public PFCodeView codeView;
    public View deleteButton;
    public View okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        ((TextView) findViewById(R.id.lock_title)).setText(R.string.lock_enter_pin);
        codeView = findViewById(R.id.code_view);
        deleteButton = findViewById(R.id.button_delete);
        okButton = findViewById(R.id.button_ok);
        // A digit button's label is the digit it enters.
        View.OnClickListener digitListener = v -> submitCode(codeView.input(((TextView) v).getText().toString()));
        for (int id : DIGIT_BUTTONS) {
            findViewById(id).setOnClickListener(digitListener);
        }
        deleteButton.setOnClickListener(new SettingsClickListener(this, 1));
        View.OnClickListener pinCheck = new PinClickListener(this, 1);
        // A wrong PIN is cleared: the buttons then show the empty code again.
        okButton.setOnClickListener(v -> {
            // The check runs first. The length is then re-read, so a cleared code disables OK
            // again.
            pinCheck.onClick(v);
            submitCode(codeView.getCode().length());
        });
        // Start state: delete hidden, OK disabled.
        submitCode(0);
    }

    /** Shows the delete button while digits are entered, and enables OK once the code is complete. */
    public void submitCode(int codeLength) {
        // INVISIBLE keeps the button's space, so the keypad does not shift.
        deleteButton.setVisibility(codeLength > 0 ? View.VISIBLE : View.INVISIBLE);
        okButton.setEnabled(codeLength == PFCodeView.CODE_LENGTH);
    }

    @Override
    public void onBackPressed() {
        // Closes every activity below in the task too, so back never reveals the screen this one
        // covers.
        finishAffinity();
    }

    /**
     * Shared with SetLockScreenActivity, which uses the same layout.
     */
    static final int[] DIGIT_BUTTONS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3,
            R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};
}
