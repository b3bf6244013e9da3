/*
 * Runs MainActivity under Robolectric and checks two ad frames, the Videos tab banner and the one
 * in the exit dialog that Back opens. It covers the default network and no network. With a network
 * each frame gets one AdView that stays empty; without one the frame stays empty.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.activities.MainActivity;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Banners in the Videos tab and the exit dialog: asked for only with a network, never filled. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Registers the test MediaStore provider under the media authority, so the activity's
        // video queries get answers.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** The Videos tab's and the exit dialog's ad frames. */
    private ViewGroup[] frames() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued main-thread work, so the tab content and its banner frame exist before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // Back opens the exit dialog, which holds the second frame.
        main.onBackPressed();
        return new ViewGroup[] {main.findViewById(R.id.layout_adaptive_banner), ShadowDialog.getLatestDialog().findViewById(R.id.frame_ad_view)};
    }

    @Test
    public void withNetworkBannersStayEmptyAndTheScreenWorks() {
        assertTrue(AdManager.getInstance().isNetworkAvailable());
        for (ViewGroup frame : frames()) {
            assertEquals(1, frame.getChildCount());
            assertEquals(0, ((AdView) frame.getChildAt(0)).getChildCount());
        }
        Dialog exit = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves the activity running; a second Back followed by OK
        // finishes it.
        exit.findViewById(R.id.textViewCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewOk).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutNetworkNoBannerIsAskedFor() {
        // With the active network cleared, neither frame gets an AdView.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (ViewGroup frame : frames()) {
            assertEquals(0, frame.getChildCount());
        }
    }
}
