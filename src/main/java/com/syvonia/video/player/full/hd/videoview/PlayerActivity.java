/*
 * Plays the single video named by the start intent in an ExoPlayer, building the player in onStart
 * and releasing it in onStop, where the watched share is saved through MainViewModel. The player,
 * loudness enhancer and the locked, loaded and controls flags are static, so every instance of
 * this screen shares them. The controller's visibility drives the top bar and the system bars, the
 * lock button keeps the controller hidden, and a time-bar drag seeks at most once per rendered
 * frame while showing how far it moved. onResume runs the app-wide PIN check through AppLifeCycle.
 */
package com.syvonia.video.player.full.hd.videoview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.TimeBar;
import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.base.AppLifeCycle;
import com.syvonia.video.player.full.hd.viewmodels.MainViewModel;
import com.syvonia.video.player.full.hd.views.activities.LockScreenActivity;

import app.analytics.Analytics;
import app.player.listeners.ActivityClickListener;
import app.player.listeners.AspectRatioClickListener;
import app.player.listeners.ExitDialogClickListener;
import app.player.listeners.LockOverlayView;
import app.player.listeners.PinClickListener;
import app.player.listeners.PlayerActivityInjector;
import app.player.listeners.PlayerInsetsListener;
import app.player.listeners.ScrubListener;
import app.player.listeners.SettingsClickListener;
import app.player.listeners.ToolbarNavigationListener;
import app.player.listeners.ViewClickListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Locale;

/**
 * Plays the video it is started with (extras "uri", "id", "position", "type") in an ExoPlayer
 * view, with the lock, scrub, resize, rotate and options controls of app/player/listeners. On
 * leaving, the progress (percent) and the time are stored through MainViewModel.
 * Hilt: injected like the other screens (appLifecycle), the plumbing kept inline.
 */
public class PlayerActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Static, so one player exists across instances; initializePlayer releases any leftover one
     * before building another.
     */
    public static ExoPlayer player;
    public static LoudnessEnhancer loudnessEnhancer;
    /** The screen is locked: taps show the lock icon instead of the controls. */
    public static boolean locked;
    /** A video is loaded. */
    public static boolean videoLoaded;
    /** The controls are showing, so the system bars are not hidden. */
    public static boolean controlsVisible;

    /**
     * Set by Hilt through injectPlayer during super.onCreate; onResume reads it without a null
     * check.
     */
    public AppLifeCycle appLifecycle;
    public Analytics analytics;
    public MainViewModel mainViewModel;

    public LockOverlayView playerView;
    /** The same view as playerView. */
    public LockOverlayView lockOverlay;
    public ScaleSettings scaleSettings;
    public View overlayBackground;
    public View overlayContent;
    public View topBar;

    /** Hides the system bars. */
    public final Runnable hideSystemBarsRunnable = this::hideSystemBars;

    public long[] scrubMarkers = new long[0];
    public long scrubPosition;
    public boolean wasPlayingBeforeScrub;
    /** The drag went far enough from its start to show the offset. */
    public boolean scrubOffsetShown;
    public boolean scrubbing;
    /** A frame has been rendered since the last seek, so the next scrub move may seek again. */
    public boolean readyToSeek;
    /**
     * Where the drag started; updateScrubPosition measures the shown offset from it.
     */
    public long positionBeforeScrub;

    /**
     * Both come from the intent: a null uri leaves the player empty, and a null videoId skips
     * saving progress.
     */
    public Uri uri;
    public Long videoId;

    /**
     * Built lazily in generatedComponent; the volatile field plus componentLock give one manager
     * even if two threads ask at once.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps the context-available callback from injecting twice.
     */
    private boolean injected = false;

    public PlayerActivity() {
        // The callback fires when the context becomes available, inside super.onCreate, so
        // injected fields are set before the rest of onCreate and before onResume.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((PlayerActivityInjector) generatedComponent()).injectPlayer(this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models obtained with
        // ViewModelProvider(this) can be Hilt-injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        analytics = new Analytics(this);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        scaleSettings = new ScaleSettings(this);

        Intent intent = getIntent();
        String uriString = intent.getStringExtra("uri");
        // A missing uri extra gives a null uri. The id may arrive as any Number (Integer or Long);
        // any other type, or none, leaves videoId null, and then releasePlayer stores no progress.
        uri = uriString != null ? Uri.parse(uriString) : null;
        Object id = intent.getSerializableExtra("id");
        videoId = id instanceof Number ? ((Number) id).longValue() : null;

        playerView = findViewById(R.id.video_view);
        lockOverlay = playerView;
        // Each video starts unlocked.
        locked = false;
        topBar = findViewById(R.id.top_bar);
        overlayBackground = findViewById(R.id.overlay_background);
        overlayContent = findViewById(R.id.overlay_content);

        // The resize mode saved by the options dialog, or the default it highlights.
        playerView.setResizeMode((int) scaleSettings.scale);
        // While locked, a controller that tries to show is hidden again at once and the top bar is
        // left alone. Otherwise the top bar follows the controller, the system bars show as soon
        // as the controls show and hide 2500 ms after they hide. Removing the pending hide first
        // stops an earlier delayed hide from firing while the controls are back.
        playerView.setControllerVisibilityListener((LockOverlayView.ControllerVisibilityListener) visibility -> {
            controlsVisible = visibility == View.VISIBLE;
            if (locked && controlsVisible) {
                playerView.hideController();
                return;
            }
            topBar.setVisibility(visibility);
            if (controlsVisible) {
                playerView.removeCallbacks(hideSystemBarsRunnable);
                showSystemBars();
            } else {
                playerView.postDelayed(hideSystemBarsRunnable, 2500);
            }
        });

        findViewById(R.id.button_back).setOnClickListener(new PinClickListener(this, 0));
        // Each control hands this activity to its listener; the lock button calls lock() here
        // directly.
        findViewById(R.id.button_lock).setOnClickListener(v -> lock());
        findViewById(R.id.button_rotate).setOnClickListener(new ViewClickListener(this, 0));
        findViewById(R.id.button_aspect_ratio).setOnClickListener(new AspectRatioClickListener(this, 0));
        findViewById(R.id.button_fit).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.button_settings).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.overlay_close).setOnClickListener(new ToolbarNavigationListener(this, 0));
        findViewById(R.id.exo_error_message).setOnClickListener(new ExitDialogClickListener(lockOverlay, 0));
        ((TimeBar) findViewById(R.id.exo_progress)).addListener(new ScrubListener(this));
        // The controller gets the window insets itself, since the last step of onCreate lets
        // content draw under the system bars.
        findViewById(R.id.exo_controller).setOnApplyWindowInsetsListener(new PlayerInsetsListener(this));

        // The hint over the player shows on the first start only.
        SharedPreferences prefs = getSharedPreferences("pref1", MODE_PRIVATE);
        // The flag is written before the overlay shows, so leaving the screen at once still counts
        // as shown.
        if (!prefs.getBoolean("playerHintShown", false)) {
            prefs.edit().putBoolean("playerHintShown", true).apply();
            overlayBackground.setVisibility(View.VISIBLE);
            overlayContent.setVisibility(View.VISIBLE);
        }
        // Lets the content draw under the system bars, so hiding them gives the video the whole
        // screen.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with releasePlayer in onStop: each return to the screen builds a fresh player
        // that plays from the beginning, since no start position is passed.
        initializePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The PIN lock, as on the other screens.
        boolean pinEnabled = getSharedPreferences("pref1", MODE_PRIVATE).getBoolean("pinEnabled", false);
        // The first screen resumed in a visit claims the check by setting the flag even when no
        // PIN is set, so later screens skip it until AppLifeCycle clears the flag when the last
        // activity stops.
        if (!appLifecycle.lockScreenShown) {
            appLifecycle.lockScreenShown = true;
            if (pinEnabled) {
                startActivity(new Intent(this, LockScreenActivity.class));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing on stop frees the player and saves progress each time the screen leaves view.
        releasePlayer();
    }

    public void initializePlayer() {
        // The static player may still exist from another instance or an earlier start; it is
        // released first, so only one plays.
        if (player != null) {
            releasePlayer();
        }
        player = new ExoPlayer.Builder(this).build();
        // Until the first frame renders, scrub moves update the offset text but do not seek.
        player.addListener(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                readyToSeek = true;
            }
        });
        playerView.setPlayer(player);
        // With a null uri the view still gets the player, but nothing is prepared and videoLoaded
        // stays false.
        videoLoaded = uri != null;
        if (uri != null) {
            player.setMediaItem(MediaItem.fromUri(uri));
            player.prepare();
            player.play();
        }
    }

    /** Stores how far the video was watched (percent, as the lists' progress bars show it). */
    public void releasePlayer() {
        if (player == null) {
            return;
        }
        // getDuration is negative (C.TIME_UNSET) until the length is known, so the duration > 0
        // check skips saving then. Example: 90000 ms into 120000 ms gives 90000 * 100 / 120000 =
        // 75 percent; min caps the value at 100 if the position runs past the duration.
        long duration = player.getDuration();
        if (videoId != null && duration > 0) {
            long percent = Math.min(100, player.getCurrentPosition() * 100 / duration);
            mainViewModel.updateVideoProgress(videoId.intValue(), percent, System.currentTimeMillis());
        }
        // Released and cleared along with the player, so no enhancer outlives it.
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
            loudnessEnhancer = null;
        }
        // The view is detached before release so it does not hold a released player.
        playerView.setPlayer(null);
        player.release();
        player = null;
        videoLoaded = false;
    }

    /** Locks the screen: the controls hide, and a tap on the player shows the lock icon. */
    public void lock() {
        analytics.logEvent("PlayerActivity", "buttonLockClicked");
        locked = true;
        playerView.hideController();
        // Cancels a pending hideRunnable so only this one, posted 1400 ms later, runs; until then
        // the lock icon shows with an empty message.
        lockOverlay.removeCallbacks(lockOverlay.hideRunnable);
        lockOverlay.setIconLock(true);
        lockOverlay.setCustomErrorMessage("");
        lockOverlay.postDelayed(lockOverlay.hideRunnable, 1400);
    }

    /** Seeks while the time bar is dragged, and shows the offset from where the drag began. */
    public void updateScrubPosition(long position) {
        if (player == null) {
            return;
        }
        // Once a move is more than a second from the drag's start, the offset text shows; this
        // method never clears the flag. Example: start 60000 ms, position 135500 ms gives offset
        // 75500, 75 seconds, "+01:15"; position 50000 ms gives -10000, "-00:10". Locale.US keeps
        // the digits ASCII.
        long offset = position - positionBeforeScrub;
        if (Math.abs(offset) > 1000) {
            scrubOffsetShown = true;
        }
        if (scrubOffsetShown) {
            lockOverlay.removeCallbacks(lockOverlay.hideRunnable);
            lockOverlay.resetState();
            long seconds = Math.abs(offset) / 1000;
            lockOverlay.setCustomErrorMessage(String.format(Locale.US, "%s%02d:%02d",
                    offset < 0 ? "-" : "+", seconds / 60, seconds % 60));
        }
        // Seeks only if a frame has rendered since the last seek, then waits for the next; moves
        // in between only change the text, so a fast drag does not queue a seek per move.
        if (readyToSeek) {
            readyToSeek = false;
            player.seekTo(position);
        }
    }

    public void hideSystemBars() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // A swipe from an edge shows the bars for a moment without leaving the hidden state.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public void showSystemBars() {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).show(WindowInsetsCompat.Type.systemBars());
    }

    /** The resize mode chosen in the options dialog, kept in the default prefs as "scale". */
    public static final class ScaleSettings {
        public final SharedPreferences prefs;
        public float scale;

        /**
         * Reads the saved value once, 1.0 when none was saved; onCreate casts it to int for the
         * resize mode.
         */
        public ScaleSettings(Context context) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            scale = prefs.getFloat("scale", 1.0F);
        }

        /**
         * Stores the value with apply, which writes in the background; the player view's resize
         * mode is not changed here.
         */
        public void setScale(float scale) {
            this.scale = scale;
            prefs.edit().putFloat("scale", scale).apply();
        }
    }
}
