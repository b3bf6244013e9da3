/*
 * Collects unrelated helpers behind one class: attribute-id tables for preference and widget
 * styling, Kotlin-style integer progressions, index checks that build descriptive exception
 * messages, trace sections guarded by the SDK level, parsing of system properties into
 * range-checked numbers, small geometry and density conversions, JSON media-info parsing and
 * Base64 coding. The static helpers keep no state between calls. The instance methods let one
 * object serve as the callback for each interface it implements. They read no instance fields, so
 * INSTANCE, secondaryInstance and tertiaryInstance behave alike. The static initializer builds all
 * tables and shared objects once.
 */
package app.measurement.service;

import android.content.res.Resources;
import android.os.Trace;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import client.ClientListener;
import com.google.android.exoplayer2.util.Util;
import core.EngineHook;
import core.MergedLambda;
import core.ValueHandler;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import handles.Handle;
import internal.EmptyIterable;
import kotlin.Lazy;
import kotlin.collections.EmptyIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import media.ChapterInfo;
import media.MediaInfo;
import media.StreamInfo;
import measurement.FlagProvider;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.util.LibraryUtils;
import app.util.ranges.IntRange;

public class AndroidUtils implements Supplier, ClientListener, EngineHook, ValueHandler, Continuation<Object, Object> {
    public static AndroidUtils lastInstance;
    public static final AndroidUtils INSTANCE = new AndroidUtils();
    public static final int[] selectableItemBackgroundAttrs;
    public static final int[] preferenceSummaryAttrs;
    public static final int[] dialogPreferenceAttrs;
    public static final int[] simpleSummaryAttrs;
    public static final int[] listPreferenceAttrs;
    public static final int[] multiSelectListAttrs;
    public static final int[] preferenceAttrs;
    public static final int[] preferenceCategoryAttrs;
    public static final int[] preferenceGroupAttrs;
    public static final int[] maxSizeAttrs;
    public static final int[] seekBarAttrs;
    public static final int[] switchPreferenceAttrs;
    public static final int[] switchPreferenceCompatAttrs;
    public static final int[] audioProfiles;
    public static final int[] sampleRates;
    public static final int[] channelCounts;
    public static final MergedLambda mergedLambda;
    public static final AndroidUtils secondaryInstance;
    public static final AndroidUtils tertiaryInstance;
    public static final Iterator emptyIterator;
    public static final Iterable emptyIterable;

    static {
        // Each styling table lists platform attribute ids followed by the application's own
        // attributes, mostly of the same names. Element positions matter whenever a table is used
        // to read styled values by index, so adding or reordering entries shifts every later
        // index.
        int[] iArr = {android.R.attr.selectableItemBackground,
                com.syvonia.video.player.full.hd.R.attr.selectableItemBackground};
        selectableItemBackgroundAttrs = iArr;
        preferenceSummaryAttrs = new int[]{android.R.attr.summaryOn, android.R.attr.summaryOff,
                android.R.attr.disableDependentsState, com.syvonia.video.player.full.hd.R.attr.disableDependentsState,
                com.syvonia.video.player.full.hd.R.attr.summaryOff, com.syvonia.video.player.full.hd.R.attr.summaryOn};
        dialogPreferenceAttrs = new int[]{android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon,
                android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout,
                com.syvonia.video.player.full.hd.R.attr.dialogIcon, com.syvonia.video.player.full.hd.R.attr.dialogLayout,
                com.syvonia.video.player.full.hd.R.attr.dialogMessage, com.syvonia.video.player.full.hd.R.attr.dialogTitle,
                com.syvonia.video.player.full.hd.R.attr.negativeButtonText,
                com.syvonia.video.player.full.hd.R.attr.positiveButtonText};
        simpleSummaryAttrs = new int[]{com.syvonia.video.player.full.hd.R.attr.useSimpleSummaryProvider};
        listPreferenceAttrs = new int[]{android.R.attr.entries, android.R.attr.entryValues,
                com.syvonia.video.player.full.hd.R.attr.entries, com.syvonia.video.player.full.hd.R.attr.entryValues,
                com.syvonia.video.player.full.hd.R.attr.useSimpleSummaryProvider};
        multiSelectListAttrs = new int[]{android.R.attr.entries, android.R.attr.entryValues,
                com.syvonia.video.player.full.hd.R.attr.entries, com.syvonia.video.player.full.hd.R.attr.entryValues};
        preferenceAttrs = new int[]{android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled,
                android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key,
                android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency,
                android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment,
                android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved,
                com.syvonia.video.player.full.hd.R.attr.allowDividerAbove,
                com.syvonia.video.player.full.hd.R.attr.allowDividerBelow, com.syvonia.video.player.full.hd.R.attr.defaultValue,
                com.syvonia.video.player.full.hd.R.attr.dependency, com.syvonia.video.player.full.hd.R.attr.enableCopying,
                com.syvonia.video.player.full.hd.R.attr.enabled, com.syvonia.video.player.full.hd.R.attr.fragment,
                com.syvonia.video.player.full.hd.R.attr.icon, com.syvonia.video.player.full.hd.R.attr.iconSpaceReserved,
                com.syvonia.video.player.full.hd.R.attr.isPreferenceVisible, com.syvonia.video.player.full.hd.R.attr.key,
                com.syvonia.video.player.full.hd.R.attr.layout, com.syvonia.video.player.full.hd.R.attr.order,
                com.syvonia.video.player.full.hd.R.attr.persistent, com.syvonia.video.player.full.hd.R.attr.selectable,
                com.syvonia.video.player.full.hd.R.attr.shouldDisableView, com.syvonia.video.player.full.hd.R.attr.singleLineTitle,
                com.syvonia.video.player.full.hd.R.attr.summary, com.syvonia.video.player.full.hd.R.attr.title,
                com.syvonia.video.player.full.hd.R.attr.widgetLayout};
        preferenceCategoryAttrs = new int[]{android.R.attr.layout, android.R.attr.divider, android.R.attr.dividerHeight,
                com.syvonia.video.player.full.hd.R.attr.allowDividerAfterLastItem};
        preferenceGroupAttrs = new int[]{android.R.attr.orderingFromXml,
                com.syvonia.video.player.full.hd.R.attr.initialExpandedChildrenCount,
                com.syvonia.video.player.full.hd.R.attr.orderingFromXml};
        maxSizeAttrs = new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight,
                com.syvonia.video.player.full.hd.R.attr.maxHeight, com.syvonia.video.player.full.hd.R.attr.maxWidth};
        seekBarAttrs = new int[]{android.R.attr.layout, android.R.attr.max,
                com.syvonia.video.player.full.hd.R.attr.adjustable, com.syvonia.video.player.full.hd.R.attr.min,
                com.syvonia.video.player.full.hd.R.attr.seekBarIncrement, com.syvonia.video.player.full.hd.R.attr.showSeekBarValue,
                com.syvonia.video.player.full.hd.R.attr.updatesContinuously};
        switchPreferenceAttrs = new int[]{android.R.attr.summaryOn, android.R.attr.summaryOff,
                android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
                com.syvonia.video.player.full.hd.R.attr.disableDependentsState, com.syvonia.video.player.full.hd.R.attr.summaryOff,
                com.syvonia.video.player.full.hd.R.attr.summaryOn, com.syvonia.video.player.full.hd.R.attr.switchTextOff,
                com.syvonia.video.player.full.hd.R.attr.switchTextOn};
        switchPreferenceCompatAttrs = new int[]{android.R.attr.summaryOn, android.R.attr.summaryOff,
                android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
                com.syvonia.video.player.full.hd.R.attr.disableDependentsState, com.syvonia.video.player.full.hd.R.attr.summaryOff,
                com.syvonia.video.player.full.hd.R.attr.summaryOn, com.syvonia.video.player.full.hd.R.attr.switchTextOff,
                com.syvonia.video.player.full.hd.R.attr.switchTextOn};
        audioProfiles = new int[]{1, 2, 3, 6};
        sampleRates = new int[]{48000, 44100, 32000};
        // Values repeat (2, 3 and 4 each appear twice), so this is not a set of distinct counts;
        // position, not value, tells its entries apart.
        channelCounts = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
        mergedLambda = new MergedLambda(1);
        secondaryInstance = new AndroidUtils();
        tertiaryInstance = new AndroidUtils();
        // emptyIterator reuses Kotlin's shared EmptyIterator singleton, while emptyIterable is one
        // fresh EmptyIterable kept for reuse.
        EmptyIterator iterator = EmptyIterator.INSTANCE;
        emptyIterator = iterator;
        emptyIterable = new EmptyIterable();
    }

    /**
     * Builds a descending progression with step -1 that includes both ends: downTo(5, 1) yields 5,
     * 4, 3, 2, 1, and from smaller than to yields an empty progression.
     */
    public static final IntProgression downTo(int from, int to) {
        return new IntProgression(from, to, -1);
    }

    /**
     * Keeps the progression's first and last but replaces the step size: a range 10 downTo 1 (step
     * -1) given step 3 gets step -3 and visits 10, 7, 4, 1. A zero or negative step is rejected
     * with IllegalArgumentException.
     */
    public static final IntProgression step(IntProgression range, int step) {
        Intrinsics.checkNotNull(range, "<this>");
        boolean positive = step > 0;
        Integer boxedStep = step;
        Intrinsics.checkNotNull(boxedStep, "step");
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = range.getFirst();
        int last = range.getLast();
        // A non-positive original step marks a descending progression, so the new size is negated
        // to keep walking downward.
        int newStep = range.getStep() <= 0 ? -step : step;
        return new IntProgression(first, last, newStep);
    }

    /**
     * Half-open range: until(0, 5) covers 0..4, and until(3, 3) becomes 3..2, which is empty.
     */
    public static final IntRange until(int start, int end) {
        // end - 1 would wrap around to Integer.MAX_VALUE when end is MIN_VALUE, so that case
        // returns the shared empty range instead.
        if (end <= Integer.MIN_VALUE) {
            IntRange companion = IntRange.NONE;
            return IntRange.EMPTY;
        }
        return new IntRange(start, end - 1);
    }

    /**
     * Linear interpolation that moves toward to as fraction grows: from 10, to 20, fraction 0.25
     * gives 0.25*20 + 0.75*10 = 12.5. Fractions outside 0..1 are not clamped and extrapolate past
     * either end.
     */
    public static float lerp(float from, float to, float fraction) {
        return ((fraction) * to) + ((1.0F - fraction) * from);
    }

    /**
     * Accepts any position from 0 through size inclusive, so with size 3 index 3 passes and 4
     * throws IndexOutOfBoundsException. A valid index is returned so the call can be used inline.
     */
    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
        return index;
    }

    /**
     * Requires 0 <= start <= end <= size and reports the first problem found. For start 3, end 2,
     * size 5 both bounds lie within size, so the message says end index (2) must not be less than
     * start index (3).
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    (start < 0 || start > size)
                            ? badPositionIndex(start, size, "start index")
                            : ((end < 0 || end > size) ? badPositionIndex(end, size, "end index") : LibraryUtils.formatMessage("end index (%s) must not be less than start index (%s)", end, start)));
        }
    }

    /**
     * Builds the message for an index already known to be out of range. A negative index is
     * reported first; otherwise the index is taken to exceed size. A negative size throws
     * IllegalArgumentException instead of returning text.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return LibraryUtils.formatMessage("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else { // index > size
            return LibraryUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Unlike the position check, size itself is rejected here: with size 3, indexes 0..2 return
     * unchanged and 3 throws with "index (3) must be less than size (3)". A negative size surfaces
     * as IllegalArgumentException only when the index is non-negative.
     */
    public static int checkElementIndex(int index, int size, String desc) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = LibraryUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = LibraryUtils.formatMessage("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Trace sections nest per thread, so each beginTrace needs exactly one endTrace on the same
     * thread. Both methods test the same SDK level, so on older platforms the pair become no-ops
     * together and stay balanced.
     */
    public static void beginTrace(String sectionName) {
        if (Util.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTrace() {
        if (Util.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Returns null both when the property is unset and when a security manager forbids reading it,
     * so callers cannot tell the two apart.
     */
    public static final String getSystemProperty(String property) {
        try {
            return System.getProperty(property);
        }
        catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Reads a system property as a decimal long. An unset or unreadable property returns
     * defaultValue without any range check. A set value must parse completely and fall within
     * minValue..maxValue, or IllegalStateException is thrown.
     */
    public static final long getLongProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
        // Get value of the property
        String propertyValue = getSystemProperty(propertyName);

        // Figure out Int/Long value
        long t;
        if (propertyValue != null) {
            kotlin.text.CharsKt.checkRadix(10);
            Long value = null;
            int length = propertyValue.length();
            parse:
            if (length != 0) {
                char firstChar = propertyValue.charAt(0);
                long limit = -9223372036854775807L;
                boolean negative;
                int start;
                // A first character below 48 can only be a sign; a lone sign or any other such
                // character is rejected. A minus sign widens the lower limit to Long.MIN_VALUE so
                // the most negative long can be parsed.
                if (Intrinsics.compare(firstChar, 48) < 0) {
                    if (length == 1) {
                        break parse;
                    }
                    if (firstChar == '-') {
                        limit = Long.MIN_VALUE;
                        negative = true;
                    } else if (firstChar == '+') {
                        negative = false;
                    } else {
                        break parse;
                    }
                    start = 1;
                } else {
                    negative = false;
                    start = 0;
                }
                // Digits are accumulated as a negative number to cover Long.MIN_VALUE
                long result = 0L;
                long limitBeforeMultiply = -256204778801521550L;
                for (int index = start; index < length; index++) {
                    int digit = Character.digit((int) propertyValue.charAt(index), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    // result is compared with this threshold before each multiply. The first time
                    // it is crossed, the threshold is replaced by limit / 10 and tested again. Any
                    // later crossing ends the parse.
                    if (result < limitBeforeMultiply) {
                        if (limitBeforeMultiply != -256204778801521550L) {
                            break parse;
                        }
                        limitBeforeMultiply = limit / 10;
                        if (result < limitBeforeMultiply) {
                            break parse;
                        }
                    }
                    long multiplied = result * 10;
                    // Stops when multiplied - digit would fall below limit, where the subtraction
                    // would overflow. For "-9223372036854775808" the last step lands exactly on
                    // Long.MIN_VALUE and passes, while the same digits without the sign fail
                    // because their limit is one higher.
                    if (multiplied < limit + digit) {
                        break parse;
                    }
                    result = multiplied - digit;
                }
                // result holds the negated size, so only a positive input needs its sign flipped:
                // "-42" accumulates to -42 and is kept, "+7" accumulates to -7 and becomes 7.
                value = negative ? result : -result;
            }

            if (value != null) {
                t = value;
            } else {
                throw new IllegalStateException(("System property '" + propertyName) + "' has unrecognized value '" + propertyValue + "'");
            }
        } else {
            return defaultValue;
        }

        // .. and make sure value is in range
        if (t < minValue || t > maxValue) {
            // For value 0 and range 1..10 the message reads: System property 'name' should be in
            // range 1..10, but is '0'.
            StringBuilder builder = new StringBuilder();
            builder.append("System property '");
            builder.append(propertyName);
            builder.append("' should be in range ");
            builder.append(minValue);
            builder.append("..").append(maxValue).append(", but is '");
            throw new IllegalStateException(builder.append(t).append('\'').toString());
        } else {
            return t;
        }
    }

    /**
     * The mask value 4 in maxInclusiveFallback replaces minValue with 1, and the mask value 8
     * replaces maxValue with Integer.MAX_VALUE. The narrowing cast cannot lose bits: the result is
     * either the int default or a value already checked to lie between two int bounds.
     */
    public static int getIntProperty(String propertyName, int defaultValue,
            int minValue, int maxValue, int maxInclusiveFallback, Object obj) {
        if ((maxInclusiveFallback & 4) != 0) {
            minValue = 1;
        }
        if ((maxInclusiveFallback & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return (int)getLongProperty(propertyName, defaultValue, minValue, maxValue);
    }

    /**
     * Long counterpart of the overload above. It tests the same mask values but widens the upper
     * fallback to Long.MAX_VALUE.
     */
    public static long getLongProperty(String propertyName, long defaultValue,
            long minValue, long maxValue, int maxInclusiveFallback, Object obj) {
        if ((maxInclusiveFallback & 4) != 0) {
            minValue = 1;
        }
        if ((maxInclusiveFallback & 8) != 0) {
            maxValue = Long.MAX_VALUE;
        }
        return getLongProperty(propertyName, defaultValue, minValue, maxValue);
    }

    /**
     * Clamps into min..max inclusive: coerceIn(12, 0, 10) is 10 and coerceIn(-3, 0, 10) is 0. A
     * min greater than max throws rather than picking a bound.
     */
    public static int coerceIn(int value, int min, int max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
    }

    /**
     * Euclidean distance computed with Math.hypot, which avoids overflowing the squared terms; the
     * double result is narrowed to float.
     */
    public static float distance(float ax, float ay, float bx, float by) {
        return (float) Math.hypot(bx - ax, by - ay);
    }

    /**
     * Converts with the system display metrics rather than a context's, and the cast truncates: 3
     * dp at density 2.625 is 7.875 px and returns 7.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Malformed root JSON propagates as JSONException. A missing streams or chapters key yields an
     * empty list, and array elements that are not objects are skipped. The root object is passed
     * along with both lists.
     */
    public static MediaInfo parseMediaInfo(String json) throws JSONException {
        JSONObject root = new JSONObject(json);

        // Parse streams
        JSONArray streamArray = root.optJSONArray("streams");
        JSONArray chapterArray = root.optJSONArray("chapters");

        ArrayList<StreamInfo> streams = new ArrayList<>();
        ArrayList<ChapterInfo> chapters = new ArrayList<>();

        for (int i = 0; streamArray != null && i < streamArray.length(); i++) {
            JSONObject streamObj = streamArray.optJSONObject(i);
            if (streamObj != null) {
                streams.add(new StreamInfo(streamObj));
            }
        }

        for (int i = 0; chapterArray != null && i < chapterArray.length(); i++) {
            JSONObject chapterObj = chapterArray.optJSONObject(i);
            if (chapterObj != null) {
                chapters.add(new ChapterInfo(chapterObj));
            }
        }

        // Return parsed media info
        return new MediaInfo(root, streams, chapters);
    }

    /**
     * A null provider falls back to the platform's ordered provider lookup; otherwise only the
     * given provider is asked. Both paths throw NoSuchAlgorithmException when the algorithm is
     * unavailable.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyFactory.getInstance(algorithm);
        }
        return KeyFactory.getInstance(algorithm, provider);
    }

    /**
     * Unwraps a Hilt component holder. A GeneratedComponent is cast to targetClass, which throws
     * ClassCastException on a mismatch. A GeneratedComponentManager is asked for its component,
     * and that result is resolved again recursively. Anything else raises IllegalStateException.
     */
    public static Object resolveComponent(Object target, Class targetClass) {

        if (target instanceof GeneratedComponent) {
            return targetClass.cast(target);
        }

        if (target instanceof GeneratedComponentManager) {
            // If the target implements GeneratedComponentManager, resolve the actual component object using the holder.
            return AndroidUtils.resolveComponent(((GeneratedComponentManager) target).generatedComponent(), targetClass);
        }

        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                target.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
    }

    /**
     * Reads the flag value on every call and caches nothing here, so each call sees the provider's
     * current value.
     */
    @Override
    public Object get() {
        return FlagProvider.instance.get().value();
    }

    /**
     * Returns a Kotlin Lazy in its default synchronized mode: initializer runs once, on the first
     * access to value, and its result is reused afterwards.
     */
    public static Lazy wrapInFlow(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * urlSafe selects between two Android Base64 flag sets. decodeBase64 uses the same pair, so
     * text should be decoded with the same urlSafe setting it was encoded with.
     */
    public static String encodeBase64(byte[] bytes, boolean urlSafe) {
        int flags;
        if (urlSafe) {
            flags = 11;
        } else {
            flags = 2;
        }
        return Base64.encodeToString(bytes, flags);
    }

    public static byte[] decodeBase64(String encoded, boolean urlSafe) {
        int flags;
        if (urlSafe) {
            flags = 11;
        } else {
            flags = 2;
        }
        byte[] decoded = Base64.decode(encoded, flags);
        // Android's decoder throws IllegalArgumentException on malformed input. An empty result
        // from non-empty text is also treated as a failure and reported with the offending string.
        if (decoded.length == 0 && encoded.length() > 0) {
            throw new IllegalArgumentException(encoded.length() != 0 ? "Unable to decode ".concat(encoded)
                    : new String("Unable to decode "));
        }
        return decoded;
    }

    /**
     * Expects a Handle and disposes it; any other type fails with ClassCastException.
     */
    @Override
    public void release(Object resource) {
        ((Handle) resource).dispose();
    }

    /**
     * Passes the task's result straight through; if the task failed, getResult throws instead of
     * returning a value.
     */
    @Override
    public Object then(Task<Object> task) {
        return task.getResult();
    }
}
