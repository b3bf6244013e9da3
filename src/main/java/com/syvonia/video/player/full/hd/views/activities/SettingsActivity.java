/*
 * Builds the settings screen from activity_settings, with a titled toolbar whose navigation slot
 * shows the back icon.
 */
package com.syvonia.video.player.full.hd.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvonia.video.player.full.hd.R;

import app.player.listeners.PinClickListener;

/**
 * The settings screen: a toolbar whose up button goes back (PinClickListener).
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.settings_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Taps on that icon run PinClickListener with this activity and type 2; LockScreenActivity
        // uses type 1 of the same class for its OK check.
        toolbar.setNavigationOnClickListener(new PinClickListener(this, 2));
    }
}
