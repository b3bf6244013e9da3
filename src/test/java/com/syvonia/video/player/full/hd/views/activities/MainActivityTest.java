/*
 * Tests MainActivity over a provider serving two folders: Movies with zoo.mp4 and apple.mp4, and
 * Clips with mango.mkv. setUp first grants the storage permission the Videos tab asks for. Rows
 * are read by laying out the RecyclerView at a fixed size and polling until the row texts match.
 * Popup menus are answered through the latest popup window's ListView. The tests cover sorting,
 * search, grid toggling, sharing, the three tabs, the drawer items and the back-press sequence of
 * drawer and exit dialog.
 */
package com.syvonia.video.player.full.hd.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.StartTest;
import com.syvonia.video.player.full.hd.videoview.filechooser.permissions.PermissionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: the Videos, Folders and Recent tabs, the toolbar buttons, the drawer, the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        File movies = folder.newFolder("Movies");
        File clips = folder.newFolder("Clips");
        // The first listing, zoo, mango, apple, matches the sizes largest first: 3000, 2000, 1000
        // bytes.
        mp4(movies, "zoo.mp4", 3000);
        mp4(movies, "apple.mp4", 1000);
        mp4(clips, "mango.mkv", 2000);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaStoreProvider.setFolder(folder.getRoot());
        app = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Videos tab asks for the storage permission through PermissionActivity; it is allowed.
        Intent asked = shadowOf(app).getNextStartedActivity();
        StartTest.allow(Robolectric.buildActivity(PermissionActivity.class, asked).setup().get());
        assertShown(R.id.textViewVideoTitle, "zoo.mp4", "mango.mkv", "apple.mp4");
    }

    private static void mp4(File dir, String name, int size) throws Exception {
        // The buffer is zero-filled to size bytes after an 8-byte header of big-endian length 8
        // and ftyp, and its whole array is written, so each file is exactly size bytes long.
        ByteBuffer bytes = ByteBuffer.allocate(size).putInt(8).put("ftyp".getBytes());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(bytes.array());
        }
    }

    /** Waits until the rows of the shown list show the expected texts in the given view. */
    private void assertShown(int id, String... expected) throws Exception {
        List<String> texts = new ArrayList<>();
        // Up to 300 polls, 10 ms apart; each idles the main looper, then measures and lays out the
        // list at 480 by 2000 pixels so rows are bound as children before their texts are read.
        for (int i = 0; i < 300 && !texts.equals(List.of(expected)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            RecyclerView list = main.findViewById(R.id.recyclerView);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            texts.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                // Each row must contain a TextView with the given id.
                texts.add(((TextView) list.getChildAt(c).findViewById(id)).getText().toString());
            }
        }
        // If the texts never match, the failure shows the last texts read.
        assertEquals(List.of(expected), texts);
    }

    /** Taps an item of the popup menu that the last click showed, as its list does. */
    private void choose(String title) {
        shadowOf(Looper.getMainLooper()).idle();
        // The popup content is either the ListView itself or a wrapper whose first child is that
        // ListView.
        ViewGroup content = (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        ListView items = content instanceof ListView ? (ListView) content : (ListView) content.getChildAt(0);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Every item whose label equals the title is clicked, with its index passed as both
            // position and id.
            if (items.getAdapter().getItem(i).toString().equals(title)) items.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sortsSearchesAndTogglesTheGrid() throws Exception {
        click(R.id.top_sort);
        choose("Name");
        assertShown(R.id.textViewVideoTitle, "apple.mp4", "mango.mkv", "zoo.mp4");

        click(R.id.top_search);
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_with_searchView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.normal_toolbar).getVisibility());
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("APP", false);
        assertShown(R.id.textViewVideoTitle, "apple.mp4");
        click(R.id.back_search_view);
        assertEquals(View.VISIBLE, main.findViewById(R.id.normal_toolbar).getVisibility());
        // Leaving search restores the full list in the Name order chosen before.
        assertShown(R.id.textViewVideoTitle, "apple.mp4", "mango.mkv", "zoo.mp4");

        click(R.id.top_view_as);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The grid uses two columns; a second click returns to a non-grid layout.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        click(R.id.top_view_as);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void sharesAVideoWhoseTypeIsNotKnownAsAVideo() throws Exception {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Child 1 is mango.mkv in the default order, and its row menu offers Share.
        list.getChildAt(1).findViewById(R.id.video_item_menu).performClick();
        choose("Share");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("video/*", sent.getType());
        assertEquals("content://media/external/video/media/1", sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void tabsShowTheFoldersSortedAndTheRecentVideos() throws Exception {
        click(R.id.folderFragment);
        assertEquals("Folders", ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertShown(R.id.folder_title, "Movies", "Clips");
        // Counts follow the folder order: Movies has two files and Clips has one.
        assertShown(R.id.folder_video_count, "2 videos", "1 videos");
        click(R.id.top_sort);
        choose("Name");
        // Sorting by Name puts Clips before Movies.
        assertShown(R.id.folder_title, "Clips", "Movies");

        click(R.id.recantsFragment);
        assertEquals("Recent", ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertShown(R.id.textViewVideoTitle);
        click(R.id.allVideosFragment);
        assertShown(R.id.textViewVideoTitle, "zoo.mp4", "mango.mkv", "apple.mp4");
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        String[] started = new String[4];
        int[] items = {R.id.premium, R.id.share_app, R.id.privacy, R.id.more_apps};
        for (int i = 0; i < items.length; i++) {
            // Each drawer action is run directly on the menu. Its started intent is described by
            // component class, or by action plus data, or, for a chooser, by the inner intent's
            // EXTRA_TEXT.
            main.binding.navigationView.getMenu().performIdentifierAction(items[i], 0);
            Intent next = shadowOf(app).getNextStartedActivity();
            started[i] = next.getComponent() != null ? next.getComponent().getClassName()
                    : next.getAction() + " " + (next.getData() != null ? next.getData() : next.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        }
        assertEquals(PremiumActivity.class.getName(), started[0]);
        assertEquals(Intent.ACTION_CHOOSER + " http://play.google.com/store/apps/details?id=" + main.getPackageName(), started[1]);
        assertEquals(Intent.ACTION_VIEW + " https://policies.example/PrivacyPolicy.htm", started[2]);
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/developer?id=Example+Developer", started[3]);

        click(R.id.folderFragment);
        // Choosing Videos from the drawer while on Folders switches back to the Videos tab.
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.videos, 0);
        assertEquals("Videos", ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertShown(R.id.textViewVideoTitle, "zoo.mp4", "mango.mkv", "apple.mp4");
    }

    /** Runs the drawer's slide to its end, as the frames drawn meanwhile would. */
    private static void settle(DrawerLayout drawer) {
        // Sixty 20 ms steps give 1.2 s of simulated time, and computeScroll advances the drawer's
        // slide one frame per step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeExiting() throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        click(R.id.drawer_bottom_item);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back closes the open drawer and shows no dialog.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(ShadowDialog.getLatestDialog() == null);

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // The exit dialog's ad frame holds one child view.
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.frame_ad_view)).getChildCount());
        // Cancel closes the dialog and keeps the activity; a later back shows the dialog again,
        // and OK finishes the activity.
        exit.findViewById(R.id.textViewCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewOk).performClick();
        assertTrue(main.isFinishing());
    }
}
