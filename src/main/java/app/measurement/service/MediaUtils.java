/*
 * Gathers unrelated static helpers and one singleton type that serves several callback interfaces
 * at once. The helpers build a Config from a Kotlin lambda, open Android intents with an optional
 * URI-handler path and experiment flags, format AVC and HEVC codec strings, and keep a compact
 * hash table whose bucket heads live in a byte, short or int array while entries chain through the
 * low bits of an int array. They also retry a binder call with cleared calling identity. The
 * interface methods supply MessageDigest instances, release Releasable resources, copy animation
 * bytes and read an int from the shared configuration.
 */
package app.measurement.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.syvonia.video.player.full.hd.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.Provider;
import java.util.concurrent.atomic.AtomicReference;

import ads.Cache;
import ads.Callback;
import ads.Experiments;
import ads.Factory;
import ads.Flag;
import ads.Flags;
import ads.Lifecycle;
import ads.Pool;
import ads.ServiceProvider;

import com.google.android.exoplayer2.util.Util;

import handles.Releasable;

import measurement.AppServices;

public class MediaUtils
        implements Supplier,
        core.EngineHook,
        ServiceProvider,
        Lifecycle,
        Callback,
        Factory {
    public static final MediaUtils INSTANCE = new MediaUtils();

    /**
     * Lets configSource fill a fresh ConfigData, then copies it into that data's builder. A
     * non-null name puts the builder in named mode with priority -1 and the flag stored as
     * flagValue; otherwise priority and flag go through configure. enabled is set false on both
     * paths.
     */
    public static final config.Config buildFromBuilder(kotlin.jvm.functions.Function1<config.ConfigData, kotlin.Unit> configSource) {
        config.ConfigData data = new config.ConfigData();
        configSource.invoke(data);
        config.Config.ConfigBuilder builder = data.builder;
        builder.id = data.id;
        builder.enabled = false;
        String mode = data.name;
        if (mode != null) {
            boolean inline = data.flag;
            builder.name = mode;
            builder.priority = -1;
            builder.flag = false;
            builder.flagValue = inline;
        } else {
            builder.configure(data.priority, false, data.flag);
        }
        return builder.build();
    }

    /**
     * With fallback, the URI goes to the runtime's IntentLauncher.handleUri and only status 5
     * counts as success, while a missing activity is reported as status 6. Without fallback the
     * intent is started directly and the result callback gets onLaunched(true or false). In both
     * paths completion runs only after a launch that did not throw.
     */
    public static final boolean launchIntent(
            Context context, Intent intent, overlay.Completion completion, overlay.ResultCallback result, boolean fallback) {
        boolean success = true;
        if (fallback) {
            Uri uri = intent.getData();
            int code;
            try {
                core.AppRuntime runtime = core.AppRuntime.INSTANCE;
                util.IntentLauncher launcher = runtime.intentLauncher;
                code = launcher.handleUri(context, uri);
                if (completion != null) {
                    completion.onComplete();
                }
            } catch (ActivityNotFoundException ex) {
                util.Log.error(ex.getMessage());
                code = 6;
            }
            if (result != null) {
                result.onStatus(code);
            }
            if (code != 5) {
                success = false;
            }
        } else {
            try {
                String uriString = String.valueOf(intent.toURI());
                StringBuilder sb = new StringBuilder("Launching an intent: ");
                if (uriString.length() != 0) {
                    sb.append(uriString);
                } else {
                    sb = new StringBuilder("Launching an intent: ");
                }
                util.Log.info(sb.toString());

                core.AppRuntime runtime = core.AppRuntime.INSTANCE;
                util.IntentLauncher launcher2 = runtime.intentLauncher;
                util.IntentLauncher.launch(context, intent);
                if (completion != null) {
                    completion.onComplete();
                }
                if (result != null) {
                    result.onLaunched(true);
                }
                return true;
            } catch (ActivityNotFoundException ex) {
                util.Log.error(ex.getMessage());
                if (result != null) {
                    result.onLaunched(false);
                }
                return false;
            }
        }
        return success;
    }

    /**
     * A ready-made intent in request is launched as is; otherwise a VIEW intent is built from url,
     * optional MIME type, package, component and numeric flags. A null request, an empty url or a
     * component without a slash returns false without launching.
     */
    public static final boolean openIntentFromMessage(
            Context ctx, overlay.OpenRequest request, overlay.Completion completion, overlay.ResultCallback result) {
        if (request == null) {
            util.Log.error("No intent data for launcher overlay.");
            return false;
        }
        // Flags are initialised before the experiment store is read below.
        Flags.init(ctx);
        Intent intent = request.intent;
        if (intent != null) {
            return launchIntent(ctx, intent, completion, result, request.preferIntent);
        }
        Intent builtIntent = new Intent();

        String intentId = request.url;
        if (TextUtils.isEmpty(intentId)) {
            util.Log.error("Open GMSG did not contain a URL.");
        } else {
            String mimeType = request.mimeType;
            if (TextUtils.isEmpty(mimeType)) {
                builtIntent.setData(Uri.parse(intentId));
            } else {
                builtIntent.setDataAndType(Uri.parse(intentId), mimeType);
            }

            builtIntent.setAction("android.intent.action.VIEW");
            String packageName = request.packageName;
            if (!TextUtils.isEmpty(packageName)) {
                builtIntent.setPackage(packageName);
            }

            String componentName = request.component;
            if (!TextUtils.isEmpty(componentName)) {
                // Split at the first slash only: "com.example/.Main" gives package com.example and
                // class .Main, while text with no slash is rejected.
                String[] parts = componentName.split("/", 2);
                if (parts.length < 2) {
                    String error = "Could not parse component name from open GMSG: ";
                    String suffix = String.valueOf(request.component);
                    StringBuilder sb = new StringBuilder(error.length() + suffix.length());
                    sb.append(error);
                    sb.append(suffix);
                    util.Log.error(sb.toString());
                    return false;
                }

                builtIntent.setClassName(parts[0], parts[1]);
            }

            String flagsStr = request.flags;
            if (!TextUtils.isEmpty(flagsStr)) {
                // Unparsable flags are logged and 0 is added, which leaves the intent's flags
                // unchanged.
                int flags = 0;
                try {
                    flags = Integer.parseInt(flagsStr);
                } catch (NumberFormatException e) {
                    util.Log.error("Could not parse intent flags.");
                }
                builtIntent.addFlags(flags);
            }

            Experiments experiments = Experiments.INSTANCE;
            Flag<Boolean> optOut = Flags.CUSTOM_TAB_OPT_OUT;
            // The opt-out experiment takes precedence over the launcher experiment; only one of
            // the two branches runs.
            if (experiments.store.get(optOut).booleanValue()) {
                builtIntent.addFlags(268435456);
                builtIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
            } else {
                Experiments experiments2 = Experiments.INSTANCE;
                Flag<Boolean> launchWith = Flags.OPEN_WITH_LAUNCHER;
                if (experiments2.store.get(launchWith).booleanValue()) {
                    core.AppRuntime runtime = core.AppRuntime.INSTANCE;
                    util.IntentLauncher launcher = runtime.intentLauncher;
                    util.IntentLauncher.launchFallback(ctx, builtIntent);
                }
            }

            return launchIntent(ctx, builtIntent, completion, result, request.preferIntent);
        }

        // Reached only when url is empty.
        return false;
    }

    public static final int[] RESIZE_MODE_ATTRS = new int[]{R.attr.resize_mode};
    public static final int[] PLAYER_VIEW_ATTRS = new int[]{R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_gravity, R.attr.bar_height, R.attr.buffered_color, R.attr.played_ad_marker_color, R.attr.played_color, R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.touch_target_height, R.attr.unplayed_color};
    public static final int[] CONTROLLER_ATTRS = new int[]{R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.animation_enabled, R.attr.bar_gravity, R.attr.bar_height, R.attr.buffered_color, R.attr.controller_layout_id, R.attr.played_ad_marker_color, R.attr.played_color, R.attr.repeat_toggle_modes, R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.show_fastforward_button, R.attr.show_next_button, R.attr.show_previous_button, R.attr.show_rewind_button, R.attr.show_shuffle_button, R.attr.show_subtitle_button, R.attr.show_timeout, R.attr.show_vr_button, R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color};
    public static final int[] PLAYER_ATTRS = new int[]{R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.animation_enabled, R.attr.auto_show, R.attr.bar_gravity, R.attr.bar_height, R.attr.buffered_color, R.attr.controller_layout_id, R.attr.default_artwork, R.attr.hide_during_ads, R.attr.hide_on_touch, R.attr.keep_content_on_player_reset, R.attr.played_ad_marker_color, R.attr.played_color, R.attr.player_layout_id, R.attr.repeat_toggle_modes, R.attr.resize_mode, R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.show_buffering, R.attr.show_shuffle_button, R.attr.show_subtitle_button, R.attr.show_timeout, R.attr.show_vr_button, R.attr.shutter_background_color, R.attr.surface_type, R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color, R.attr.use_artwork, R.attr.use_controller};

    /**
     * Each field becomes two uppercase hex digits: profile 100, constraints 0, level 40 gives
     * avc1.640028.
     */
    public static String avcCodecString(int profileIdc, int constraints, int levelIdc) {
        return String.format(
                "avc1.%02X%02X%02X", profileIdc, constraints, levelIdc);
    }

    public static final byte[] HEVC_PROFILE_SPACE = {0, 0, 0, 1};
    public static final String[] PROFILE_SPACES = {"", "A", "B", "C"};

    /**
     * Builds hvc1.<space letter><profile>.<compatibility hex>.<H or L><level> plus hex constraint
     * bytes. Space 0, profile 1, flags 6, high tier, level 93 and constraints {176,0,0,0,0,0}
     * gives hvc1.1.6.H93.B0. profileSpace must be 0 to 3 to index PROFILE_SPACES.
     */
    public static String hevcCodecString(
            int profileSpace, boolean profileCompatibility, int profileIdc, int compatibilityFlags,
            int[] constraintBytes, int levelIdc) {
        String valueOf = String.valueOf(PROFILE_SPACES[profileSpace]);
        int i = profileIdc;
        String valueOf2 = String.valueOf(valueOf);
        String value = Util.formatInvariant("hvc1.%s%d.%X.%c%d", valueOf2, i,
                compatibilityFlags, profileCompatibility ? 'H' : 'L', levelIdc);
        StringBuilder builder2 = new StringBuilder(value);

        // Trailing zero constraint bytes are left out of the codec string.
        int lastNonZeroIndex = constraintBytes.length;
        while (lastNonZeroIndex > 0 && constraintBytes[lastNonZeroIndex - 1] == 0) {
            lastNonZeroIndex--;
        }

        for (int x = 0; x < lastNonZeroIndex; x++) {
            builder2.append(String.format(".%02X", constraintBytes[x]));
        }

        return builder2.toString();
    }

    public static final Cache EMPTY_CACHE = new Cache(0);

    @Override
    public void reset() {
    }

    /**
     * A null provider falls back to the default provider lookup; unknown algorithms throw
     * NoSuchAlgorithmException.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider)
            throws java.security.NoSuchAlgorithmException {
        if (provider == null) {
            return java.security.MessageDigest.getInstance(algorithm);
        }
        return java.security.MessageDigest.getInstance(algorithm, provider);
    }

    /**
     * The resource must be Releasable; anything else throws ClassCastException.
     */
    @Override
    public void releaseResource(Object resource) {
        ((Releasable) resource).release();
    }

    public static final Pool DEFAULT_SUPPLIER = new Pool(1);

    // Returns the animation's raw bytes, copying them unless the backing array can be used whole.
    @Override
    public load.LoadedResource transcode(load.LoadedResource resource, settings.LoadOptions options) {
        ByteBuffer buffer = ((gif.AnimatedDrawable) resource.get()).state.frameLoader.decoder.getData().asReadOnlyBuffer();
        AtomicReference tempBuffer = buffers.BufferUtils.TEMP_BUFFER;
        buffers.BufferUtils.SafeArray safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            safeArray = new buffers.BufferUtils.SafeArray(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }
        byte[] data;
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            data = buffer.array();
        } else {
            // A fresh view is rewound to 0 and its first limit() bytes are copied, so the source
            // buffer's position is not moved.
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            data = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(data);
        }
        return new bytes.ByteArrayHolder(data);
    }

    /**
     * Narrows the configuration's long to int by keeping the low 32 bits.
     */
    @Override
    public Object get() {
        return (int) AppServices.INSTANCE.getConfig().getLongValue();
    }

    // Picks the smallest element type able to hold entry indices for a table of this size.
    public static Object createTable(int size) {
        // Only powers of two from 2 to 2^30 pass, since highestOneBit(size) equals size just for
        // powers of two; 6 is rejected.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            String prefix = "must be power of 2 between 2^1 and 2^30: ";
            throw new IllegalArgumentException(prefix + size);
        } else if (size <= 256) {
            return new byte[size];
        } else {
            return size <= 65536 ? new short[size] : new int[size];
        }
    }

    /**
     * Takes the bits under mask from right and the rest from left: left 0xF0, right 0x0F, mask
     * 0x0C gives 0xFC.
     */
    public static int mergeBits(int left, int right, int mask) {
        return (left & (~mask)) | (right & mask);
    }

    // Finds the entry for key (and value, if values are given), unlinks it from its bucket and returns its index, or -1.
    public static int findEntry(
            Object key, Object value,
            int mask, Object table, int[] entries,
            Object[] keys, Object[] values) {
        // The low bits (hash & mask) pick the bucket; the high bits are kept in each entry beside
        // its next link, so most mismatches are rejected without calling equals.
        int hashCode = hashing.Hasher.hash(key);
        int tableMask = hashCode & mask;
        // Stored links are index+1, so 0 marks an empty bucket or the end of a chain.
        int nextIndex = getEntryValue(table, tableMask);
        int result = -1;

        if (nextIndex == 0) {
            return -1;
        }

        int hash = hashCode & (~mask);

        while (true) {
            int index = nextIndex - 1;
            int next = entries[index];
            if ((next & (~mask)) != hash
                    || !java.util.Objects.equals(key, keys[index])
                    || (values != null
                    && !java.util.Objects.equals(value, values[index]))) {
                int next2 = next & mask;
                if (next2 == 0) {
                    return -1;
                }

                // result remembers the previous entry in the chain so its link can be rewired.
                result = index;
                nextIndex = next2;
            } else {
                int merged = next & mask;
                // Unlinking: if the match was the bucket head, the table slot takes its successor;
                // otherwise the previous entry's low bits are replaced with it, keeping that
                // entry's hash bits.
                if (result == -1) {
                    setEntryValue(table, tableMask, merged);
                } else {
                    entries[result] = mergeBits(entries[result], merged, mask);
                }
                return index;
            }
        }
    }

    /**
     * Reads slots as unsigned, so byte 0xFF gives 255 rather than -1.
     */
    public static int getEntryValue(Object lookup, int valueLength) {
        if (lookup instanceof byte[]) {
            byte[] values = (byte[]) lookup;
            return values[valueLength] & 255;
        } else if (lookup instanceof short[]) {
            short[] values = (short[]) lookup;
            return values[valueLength] & 0xFFFF;
        } else {
            int[] values = (int[]) lookup;
            return values[valueLength];
        }
    }

    /**
     * Narrowing casts store values up to 255 or 65535, which the unsigned reads in getEntryValue
     * restore.
     */
    public static void setEntryValue(Object holder, int pos, int v) {
        if (holder instanceof byte[]) {
            byte[] values = (byte[]) holder;
            values[pos] = (byte) v;
        } else if (holder instanceof short[]) {
            short[] values = (short[]) holder;
            values[pos] = (short) v;
        } else {
            int[] values = (int[]) holder;
            values[pos] = v;
        }
    }

    /**
     * Maps 0, 1, 2 to 1, 2, 3 and every other input to 0.
     */
    public static int mapSecureFlag(int value) {
        int mapped = 0;
        if (value == 0) {
            mapped = 1;
        } else if (value == 1) {
            mapped = 2;
        } else if (value == 2) {
            mapped = 3;
        }
        return mapped;
    }

    /**
     * Calls task once; on SecurityException it clears the binder calling identity, calls again and
     * restores the identity in finally even if the retry throws. A second SecurityException
     * propagates to the caller.
     */
    public static Object callWithClearedIdentity(measurement.Task task) {
        Object result;
        try {
            result = task.call();
        } catch (SecurityException e) {
            long id = android.os.Binder.clearCallingIdentity();
            try {
                result = task.call();
            } finally {
                android.os.Binder.restoreCallingIdentity(id);
            }
        }
        return result;
    }

    public static Pool getDefaultSupplier() {
        return DEFAULT_SUPPLIER;
    }

    public static final MediaUtils SHARED_INSTANCE = new MediaUtils();
    public static final MediaUtils SHARED_INSTANCE_2 = new MediaUtils();
}
