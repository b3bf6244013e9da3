/*
 * Drives the app lock through MainActivity's drawer switch and the PIN screens. Each lock activity
 * is built by hand after checking that its start was requested. MainActivity is moved through
 * pause, stop, restart and resume to mimic leaving and returning. The enabled flag is read from
 * the pref1 preferences, and the PIN is stored in pref under pin. A lock screen is expected on a
 * return only after the app went to the background, not after a PIN screen finished.
 */
package com.syvonia.video.player.full.hd.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.syvonia.video.player.full.hd.R;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The drawer's app lock switch, PIN setup, the lock screen on coming back, and switching it off. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("pref1", 0);

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Whether the activity was started since the last look. */
    private boolean started(Class<?> activity) {
        // Idles first so pending starts are posted, then drains every queued start; the queue is
        // consumed, so the next call sees only newer starts.
        shadowOf(Looper.getMainLooper()).idle();
        boolean found = false;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            found |= i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName());
        }
        return found;
    }

    private static void type(Activity activity, String digits) {
        for (char c : digits.toCharArray()) {
            // Each digit is tapped through the button whose resource name is button_ followed by
            // that digit.
            activity.findViewById(activity.getResources().getIdentifier("button_" + c, "id", activity.getPackageName())).performClick();
        }
    }

    private static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static CompoundButton lockSwitch(MainActivity main) {
        // The switch lives in the action view of the drawer's app_lock menu item.
        return main.binding.navigationView.getMenu().findItem(R.id.app_lock).getActionView().findViewById(R.id.app_lock_switch);
    }

    @Test
    public void pinTypedTwiceLocksTheAppOnComingBack() {
        ActivityController<MainActivity> main = main();
        lockSwitch(main.get()).performClick();
        assertTrue(started(SetLockScreenActivity.class));
        // Robolectric only records the start, so the PIN screen is built here and MainActivity is
        // stopped behind it, as the system would do.
        ActivityController<SetLockScreenActivity> set = Robolectric.buildActivity(SetLockScreenActivity.class).setup();
        main.pause().stop();
        // Four digits set the PIN and the next four confirm it; 1111 does not match 1234, so entry
        // starts over.
        type(set.get(), "12341111"); // a mismatch starts over
        type(set.get(), "1234");
        // After one entry of 1234 the lock is not enabled yet; the second matching entry enables
        // it and closes the screen.
        assertFalse(prefs.getBoolean("pinEnabled", false));
        type(set.get(), "1234");
        assertTrue(set.get().isFinishing());
        assertTrue(prefs.getBoolean("pinEnabled", false));

        main.restart().start().resume();
        set.pause().stop().destroy();
        assertFalse("not again in the same visit", started(LockScreenActivity.class));
        // Leaving MainActivity and coming back to it is what brings up the lock screen.
        main.pause().stop().restart().start().resume();
        assertTrue(started(LockScreenActivity.class));
    }

    @Test
    public void lockScreenStaysUntilTheRightPinAskedOncePerVisit() {
        app.getSharedPreferences("pref", 0).edit().putString("pin", "1234").commit();
        prefs.edit().putBoolean("pinEnabled", true).commit();
        ActivityController<MainActivity> main = main();
        assertTrue(started(LockScreenActivity.class));
        ActivityController<LockScreenActivity> lock = Robolectric.buildActivity(LockScreenActivity.class).setup();
        main.pause().stop();
        lock.pause().stop().restart().start().resume(); // to the background and back
        LockScreenActivity screen = lock.get();
        // 1243 is wrong: the entry is cleared, OK is disabled, the delete button is hidden, and
        // the screen stays.
        type(screen, "1243");
        screen.okButton.performClick();
        assertFalse(screen.isFinishing());
        assertEquals("", screen.codeView.getCode());
        assertFalse(screen.okButton.isEnabled());
        assertEquals(View.INVISIBLE, screen.deleteButton.getVisibility());
        type(screen, "1234");
        screen.okButton.performClick();
        assertTrue(screen.isFinishing());
        main.restart().start().resume();
        lock.pause().stop().destroy();
        assertFalse("the PIN just entered is not asked again", started(LockScreenActivity.class));
    }

    private static void answer(int button) {
        // Clicks a button of the most recent AlertDialog and idles, so the work its listener posts
        // is done.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchingOffAsksAndCancelKeepsTheLock() {
        // Only the flag is set here, which is enough for MainActivity to start the lock screen.
        prefs.edit().putBoolean("pinEnabled", true).commit();
        ActivityController<MainActivity> main = main();
        assertTrue(started(LockScreenActivity.class));
        CompoundButton pinSwitch = lockSwitch(main.get());
        assertTrue(pinSwitch.isChecked());
        pinSwitch.performClick();
        // Cancel puts the switch back to checked and leaves the flag set.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(pinSwitch.isChecked());
        assertTrue(prefs.getBoolean("pinEnabled", false));

        pinSwitch.performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(prefs.getBoolean("pinEnabled", true));
        main.pause().stop().restart().start().resume();
        assertFalse(started(LockScreenActivity.class));
    }
}
