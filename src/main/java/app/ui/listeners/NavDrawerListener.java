/*
 * Reacts to the main navigation drawer; onDrawerClosed is the only callback with real work,
 * logging the close and re-checking the bottom navigation item whose id MainActivity keeps in
 * selectedItemId.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvonia.video.player.full.hd.views.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerListener implements DrawerLayout.DrawerListener {
    public final MainActivity activity;
    public final BottomNavigationView bottomNavigation;

    public NavDrawerListener(MainActivity activity, BottomNavigationView bottomNavigation) {
        this.activity = activity;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public void onDrawerStateChanged(int i2) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public void onDrawerOpened(View view) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        this.activity.getAnalytics().logEvent("MainActivity", "NavDrawerClosed");
        Log.d("Alex", "onDrawerClosed: " + this.activity.selectedItemId);
        // Re-selects the bottom item recorded in selectedItemId so the bar matches that id after
        // the drawer closes; the id must belong to this menu, since findItem returns null
        // otherwise and setChecked would then throw NullPointerException.
        this.bottomNavigation.getMenu().findItem(this.activity.selectedItemId).setChecked(true);
    }
}
