package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.activities.MainActivity;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** With the network up, banners are requested and, never filled, leave an empty AdView. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    private static void assertEmptyBanner(ViewGroup frame) {
        assertEquals(1, frame.getChildCount());
        assertEquals(0, ((AdView) frame.getChildAt(0)).getChildCount());
    }

    @Test
    public void fragmentAndExitDialogBannersStayEmptyAndTheScreenWorks() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        assertTrue(AdManager.getInstance().isNetworkAvailable());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEmptyBanner(main.findViewById(R.id.layout_adaptive_banner));

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEmptyBanner(exit.findViewById(R.id.frame_ad_view));
        exit.findViewById(R.id.textViewCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewOk).performClick();
        assertTrue(main.isFinishing());
    }
}
