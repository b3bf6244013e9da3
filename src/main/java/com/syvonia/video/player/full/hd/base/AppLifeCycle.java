package com.syvonia.video.player.full.hd.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.syvonia.video.player.full.hd.views.activities.LockScreenActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * App-wide foreground state, one per application (SingletonComponent caches it). The screens set
 * the flag when they have run the PIN-lock check for this visit; it is cleared when the last
 * started activity stops, so the lock shows again when the user comes back to the app.
 */
public class AppLifeCycle implements Application.ActivityLifecycleCallbacks {

    /** The one flag that the screens read and set. */
    public boolean lockScreenShown;

    /**
     * Being a set, a repeated start of the same instance counts once. Entries live only from start
     * to stop.
     */
    private final Set<Activity> startedActivities = new HashSet<>();

    /**
     * Registers itself at construction, so activities already started by then are never in the
     * set.
     */
    public AppLifeCycle(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only activities seen starting count; when none is left the app is in the background.
        if (startedActivities.remove(activity) && startedActivities.isEmpty()) {
            lockScreenShown = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A lock screen showing is this visit's PIN check, so the screen under it asks no more.
        if (activity instanceof LockScreenActivity) {
            lockScreenShown = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
