package listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.activities.MainActivity;

/**
 * The bottom bar of MainActivity: a tab item shows its fragment, sets the toolbar title and the
 * buttons that tab uses, and records the tab (selectedItemId, pendingItemId); the menu item opens
 * the drawer and stays unselected.
 */
public final class BottomNavItemListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public final BottomNavigationView bottomNavigation;

    public BottomNavItemListener(MainActivity activity, BottomNavigationView bottomNavigation) {
        this.activity = activity;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The drawer item is not a destination. Returning false keeps the current tab highlighted.
        if (id == R.id.drawer_bottom_item) {
            activity.getAnalytics().logEvent("MainActivity", "bottomNavMenuClicked");
            activity.binding.contentDrawer.openDrawer(GravityCompat.START);
            return false;
        }
        // The event name is built from the item's title, so it changes when the title text
        // changes.
        activity.getAnalytics().logEvent("MainActivity", "bottomNav" + item.getTitle() + "Clicked");
        activity.binding.title.setText(item.getTitle());
        // The view-as button shows only on the all-videos tab. Search shows on every tab but
        // folders.
        activity.binding.topViewAs.setVisibility(id == R.id.allVideosFragment ? View.VISIBLE : View.GONE);
        activity.binding.topSearch.setVisibility(id == R.id.folderFragment ? View.GONE : View.VISIBLE);
        // Both fields are set before navigating, so they hold the new tab even if navigation
        // fails.
        activity.selectedItemId = id;
        activity.pendingItemId = id;
        // Returns whether NavController reached the item's destination. False leaves the item
        // unselected.
        return NavigationUI.onNavDestinationSelected(item, activity.getNavController());
    }
}
