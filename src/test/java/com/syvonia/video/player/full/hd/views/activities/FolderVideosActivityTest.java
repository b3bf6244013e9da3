/*
 * Opens the Movies folder from MainActivity's Folders tab as a user would, then builds
 * FolderVideosActivity from the intent that tap starts and waits for its two rows. The tests work
 * the screen's toolbar: sorting through the popup menu, searching, switching between list and
 * grid, and closing. They also tap a video to play it and record it as recent. The shared helpers
 * from PlayTest poll until the asynchronous list or database state settles.
 */
package com.syvonia.video.player.full.hd.views.activities;

import static com.syvonia.video.player.full.hd.views.fragments.PlayTest.await;
import static com.syvonia.video.player.full.hd.views.fragments.PlayTest.recent;
import static com.syvonia.video.player.full.hd.views.fragments.PlayTest.tap;
import static com.syvonia.video.player.full.hd.views.fragments.PlayTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.views.fragments.PlayTest;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The folder screen, opened from the Folders tab: its list, sort, search, grid, back and play. */
@RunWith(RobolectricTestRunner.class)
public class FolderVideosActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private Application app;
    private Intent opened;
    private FolderVideosActivity screen;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // startMain serves a temporary folder whose Movies folder holds a.mp4 and b.mp4, as the
        // later assertions show.
        MainActivity main = PlayTest.startMain(folder);
        main.findViewById(R.id.folderFragment).performClick();
        await(() -> main.findViewById(R.id.folder_title) != null);
        tap(main, "Movies");
        // Robolectric only records the start, so the folder screen is built from that recorded
        // intent to keep its extras.
        opened = shadowOf(app).getNextStartedActivity();
        screen = Robolectric.buildActivity(FolderVideosActivity.class, opened).setup().get();
        await(() -> titles(screen).size() == 2);
    }

    @Test
    public void listsTheFolderSortedAndSearched() throws Exception {
        // The folder name travels in the param_2 extra and becomes the toolbar title.
        assertEquals("Movies", opened.getStringExtra("param_2"));
        assertEquals("Movies", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(List.of("b.mp4", "a.mp4"), titles(screen));

        screen.findViewById(R.id.top_sort).performClick();
        // The sort popup is the newest window known to WindowManagerGlobal; its private mViews
        // list is read by reflection, and the first-child chain is followed down to the ListView
        // of menu items.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        View menu = windows.get(windows.size() - 1);
        while (!(menu instanceof ListView)) menu = ((ViewGroup) menu).getChildAt(0);
        ((ListView) menu).performItemClick(null, 0, 0);
        await(() -> titles(screen).get(0).equals("a.mp4"));
        assertEquals(List.of("a.mp4", "b.mp4"), titles(screen));

        screen.findViewById(R.id.top_search).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.toolbar_with_searchView).getVisibility());
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery("B.MP", false);
        await(() -> titles(screen).size() == 1);
        assertEquals(List.of("b.mp4"), titles(screen));
        screen.findViewById(R.id.back_search_view).performClick();
        await(() -> titles(screen).size() == 2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.normal_toolbar).getVisibility());
    }

    @Test
    public void togglesTheGridAndGoesBack() throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        screen.findViewById(R.id.top_view_as).performClick();
        await(() -> list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        screen.findViewById(R.id.top_view_as).performClick();
        await(() -> !(list.getLayoutManager() instanceof GridLayoutManager));
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation button is an ImageButton child of the Toolbar; clicking it finishes
            // the screen.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tappingAVideoPlaysItAndStoresItAsRecent() throws Exception {
        tap(screen, "b.mp4");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // b.mp4 is row 3 in the provider, so both the uri and the long id extra carry 3; position
        // is the int 0, and type names the folder source.
        assertEquals("content://media/external/video/media/3", intent.getStringExtra("uri"));
        assertEquals(3L, intent.getExtras().get("id"));
        assertEquals(0, intent.getExtras().get("position"));
        assertEquals("Folder", intent.getStringExtra("type"));
        // The recent row is written asynchronously, so it is awaited before its formatted fields
        // are compared.
        await(() -> recent("b.mp4") != null);
        assertEquals("0:20 408 B -1 0", recent("b.mp4"));
    }
}
