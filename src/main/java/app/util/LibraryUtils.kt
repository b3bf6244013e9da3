/*
 * Gathers unrelated helpers behind one class that also implements five callback interfaces, most
 * with fixed answers. The companion holds attribute-id arrays, shared instances, and static
 * helpers for FLAC frame headers, MPEG-TS clock values, Value-to-Java conversion, Room dispatcher
 * caching, XML pull parsing, offline-signal SQLite reads, ZIP record search and argument-count
 * checks. A few helpers call each other: matchesHeader runs tryReadLong and then decodeSampleRate
 * in header order, both statistic readers go through queryStatistic, incrementCounter and
 * doubleToUint32 build on doubleToInt32, and toJavaValue and toJavaMap recurse into each other.
 * Apart from the dispatchers cached on a RoomDatabase, the helpers keep no state between calls.
 */
package app.util

import ads.AdExecutors
import ads.AdRequestParams
import ads.BasicComponent
import ads.Component
import ads.ComponentFactory
import ads.Dispatcher
import ads.ExceptionMapper
import ads.FlagComponent
import ads.KeyRegistry
import ads.KeyTemplate
import ads.ListeningExecutor
import ads.ModeComponent
import ads.ObjectFactory
import ads.ObservableFuture
import ads.ProtoParseException
import ads.ReleaseCallback
import ads.Scheduler
import ads.Scope
import ads.SignalProto
import ads.TaskExecutor
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.media.MediaFormat
import android.util.Pair
import androidx.room.RoomDatabase
import callbacks.LoggingCallback
import client.CallbackRunnable
import client.ClientLog
import com.google.android.exoplayer2.extractor.FlacFrameReader
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.Util
import com.syvonia.video.player.full.hd.R
import handles.Releasable
import java.io.EOFException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Date
import java.util.NoSuchElementException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import measurement.ArrayValue
import measurement.BooleanValue
import measurement.ByteSequence
import measurement.Command
import measurement.DoubleValue
import measurement.FlagProvider
import measurement.MapValue
import measurement.NullValue
import measurement.StringValue
import measurement.UndefinedValue
import measurement.Value
import mediation.MediationRequest
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.PushObserver
import okio.BufferedSource
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import request.RequestKind
import app.measurement.service.Supplier

/**
 * Has no fields, so every instance behaves the same; each interface method either returns a
 * constant, forwards to one call, or consumes its input and returns.
 */
class LibraryUtils : Supplier, ComponentFactory, ExceptionMapper, ReleaseCallback, PushObserver {

    /**
     * Reads the flag on every call through FlagProvider.instance and caches nothing, so a changed
     * flag shows up on the next call.
     */
    override fun get(): Any? {
        return FlagProvider.instance.get().value()
    }

    /**
     * Ignores the error completely and always returns an empty string, whatever is passed,
     * including null.
     */
    override fun mapException(error: Any?): Any {
        return ""
    }

    /**
     * The cast throws if the handle is null or not a Releasable, so callers must pass only
     * Releasable handles.
     */
    override fun release(handle: Any?) {
        val releasable = handle as Releasable
        releasable.release()
    }

    /**
     * Builds a new array with three new component objects on each call, so callers never share
     * component instances between calls.
     */
    override fun getComponents(): Array<Component> {
        return arrayOf(
            BasicComponent(),
            FlagComponent(0),
            ModeComponent(0)
        )
    }

    /**
     * Under OkHttp's PushObserver contract, returning true asks the connection to cancel the
     * pushed stream, so every server push is refused at the request stage.
     */
    override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean {
        return true
    }

    /**
     * Returns true for the same reason as onRequest, so a push that gets as far as headers is also
     * cancelled.
     */
    override fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean {
        return true
    }

    /**
     * The observer has to consume exactly byteCount bytes from source, otherwise the connection's
     * frame reading falls out of step; skipping discards them and throws EOFException if the
     * source ends first.
     */
    @Throws(EOFException::class)
    override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
        source.skip(byteCount.toLong())
        return true
    }

    /**
     * No state is kept per pushed stream, so a reset needs no cleanup here.
     */
    override fun onReset(streamId: Int, errorCode: ErrorCode) {
    }

    companion object {

        /**
         * Each int array below holds attribute resource ids, and an id's index is its position, so
         * inserting or reordering entries shifts the index of every later entry in that array.
         */
        @JvmField
        val NAME_ID_TAG_ATTRS = intArrayOf(
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag
        )

        @JvmField
        val NAME_TAG_ATTRS = intArrayOf(
            android.R.attr.name,
            android.R.attr.tag
        )

        /**
         * INSTANCE, SECOND_INSTANCE, THIRD_INSTANCE and FOURTH_INSTANCE are separate objects, but
         * because the class has no fields they behave identically.
         */
        @JvmField
        val INSTANCE = LibraryUtils()

        /**
         * Mixes platform ids from android.R.attr with app ids from R.attr in a single array; the
         * platform ids come first.
         */
        @JvmField
        val APP_BAR_ATTRS = intArrayOf(
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            R.attr.elevation,
            R.attr.expanded,
            R.attr.liftOnScroll,
            R.attr.liftOnScrollTargetViewId,
            R.attr.statusBarForeground
        )

        @JvmField
        val SCROLL_EFFECT_ATTRS = intArrayOf(
            R.attr.layout_scrollEffect,
            R.attr.layout_scrollFlags,
            R.attr.layout_scrollInterpolator
        )

        @JvmField
        val MIN_HEIGHT_TRANSLATION_ATTRS = intArrayOf(
            android.R.attr.minHeight,
            R.attr.itemHorizontalTranslationEnabled
        )

        @JvmField
        val BOTTOM_SHEET_ATTRS = intArrayOf(
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            R.attr.backgroundTint,
            R.attr.behavior_draggable,
            R.attr.behavior_expandedOffset,
            R.attr.behavior_fitToContents,
            R.attr.behavior_halfExpandedRatio,
            R.attr.behavior_hideable,
            R.attr.behavior_peekHeight,
            R.attr.behavior_saveFlags,
            R.attr.behavior_skipCollapsed,
            R.attr.gestureInsetBottomIgnored,
            R.attr.paddingBottomSystemWindowInsets,
            R.attr.paddingLeftSystemWindowInsets,
            R.attr.paddingRightSystemWindowInsets,
            R.attr.paddingTopSystemWindowInsets,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val CHIP_ATTRS = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            R.attr.checkedIcon,
            R.attr.checkedIconEnabled,
            R.attr.checkedIconTint,
            R.attr.checkedIconVisible,
            R.attr.chipBackgroundColor,
            R.attr.chipCornerRadius,
            R.attr.chipEndPadding,
            R.attr.chipIcon,
            R.attr.chipIconEnabled,
            R.attr.chipIconSize,
            R.attr.chipIconTint,
            R.attr.chipIconVisible,
            R.attr.chipMinHeight,
            R.attr.chipMinTouchTargetSize,
            R.attr.chipStartPadding,
            R.attr.chipStrokeColor,
            R.attr.chipStrokeWidth,
            R.attr.chipSurfaceColor,
            R.attr.closeIcon,
            R.attr.closeIconEnabled,
            R.attr.closeIconEndPadding,
            R.attr.closeIconSize,
            R.attr.closeIconStartPadding,
            R.attr.closeIconTint,
            R.attr.closeIconVisible,
            R.attr.ensureMinTouchTargetSize,
            R.attr.hideMotionSpec,
            R.attr.iconEndPadding,
            R.attr.iconStartPadding,
            R.attr.rippleColor,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay,
            R.attr.showMotionSpec,
            R.attr.textEndPadding,
            R.attr.textStartPadding
        )

        @JvmField
        val CHIP_GROUP_ATTRS = intArrayOf(
            R.attr.checkedChip,
            R.attr.chipSpacing,
            R.attr.chipSpacingHorizontal,
            R.attr.chipSpacingVertical,
            R.attr.selectionRequired,
            R.attr.singleLine,
            R.attr.singleSelection
        )

        @JvmField
        val CLOCK_FACE_ATTRS = intArrayOf(
            R.attr.clockFaceBackgroundColor,
            R.attr.clockNumberTextColor
        )

        @JvmField
        val CLOCK_HAND_ATTRS = intArrayOf(
            R.attr.clockHandColor,
            R.attr.materialCircleRadius,
            R.attr.selectorSize
        )

        @JvmField
        val AUTO_HIDE_ATTRS = intArrayOf(
            R.attr.behavior_autoHide,
            R.attr.behavior_autoShrink
        )

        @JvmField
        val CIRCULAR_PROGRESS_ATTRS = intArrayOf(
            R.attr.behavior_autoHide
        )

        @JvmField
        val FLOW_LAYOUT_ATTRS = intArrayOf(
            R.attr.itemSpacing,
            R.attr.lineSpacing
        )

        @JvmField
        val FOREGROUND_ATTRS = intArrayOf(
            android.R.attr.foreground,
            android.R.attr.foregroundGravity,
            R.attr.foregroundInsidePadding
        )

        @JvmField
        val INPUT_TYPE_ATTRS = intArrayOf(
            android.R.attr.inputType
        )

        @JvmField
        val MATERIAL_BUTTON_ATTRS = intArrayOf(
            android.R.attr.background,
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            android.R.attr.checkable,
            R.attr.backgroundTint,
            R.attr.backgroundTintMode,
            R.attr.cornerRadius,
            R.attr.elevation,
            R.attr.icon,
            R.attr.iconGravity,
            R.attr.iconPadding,
            R.attr.iconSize,
            R.attr.iconTint,
            R.attr.iconTintMode,
            R.attr.rippleColor,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay,
            R.attr.strokeColor,
            R.attr.strokeWidth
        )

        @JvmField
        val MATERIAL_BUTTON_GROUP_ATTRS = intArrayOf(
            R.attr.checkedButton,
            R.attr.selectionRequired,
            R.attr.singleSelection
        )

        @JvmField
        val CALENDAR_ATTRS = intArrayOf(
            android.R.attr.windowFullscreen,
            R.attr.dayInvalidStyle,
            R.attr.daySelectedStyle,
            R.attr.dayStyle,
            R.attr.dayTodayStyle,
            R.attr.nestedScrollable,
            R.attr.rangeFillColor,
            R.attr.yearSelectedStyle,
            R.attr.yearStyle,
            R.attr.yearTodayStyle
        )

        @JvmField
        val NAVIGATION_ITEM_ATTRS = intArrayOf(
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            R.attr.itemFillColor,
            R.attr.itemShapeAppearance,
            R.attr.itemShapeAppearanceOverlay,
            R.attr.itemStrokeColor,
            R.attr.itemStrokeWidth,
            R.attr.itemTextColor
        )

        @JvmField
        val CHECK_TINT_ATTRS = intArrayOf(
            R.attr.buttonTint,
            R.attr.useMaterialThemeColors
        )

        @JvmField
        val DIVIDER_ATTRS = intArrayOf(
            R.attr.dividerColor,
            R.attr.dividerInsetEnd,
            R.attr.dividerInsetStart,
            R.attr.dividerThickness
        )

        /**
         * Holds the same two ids in the same order as CHECK_TINT_ATTRS.
         */
        @JvmField
        val CHECK_TINT_ATTRS_2 = intArrayOf(
            R.attr.buttonTint,
            R.attr.useMaterialThemeColors
        )

        @JvmField
        val SHAPE_ATTRS = intArrayOf(
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val LETTER_SPACING_ATTRS = intArrayOf(
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            R.attr.lineHeight
        )

        @JvmField
        val TEXT_LINE_HEIGHT_ATTRS = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.lineHeight,
            R.attr.lineHeight
        )

        @JvmField
        val TOOLBAR_ATTRS = intArrayOf(
            R.attr.navigationIconTint,
            R.attr.subtitleCentered,
            R.attr.titleCentered
        )

        @JvmField
        val DIVIDER_VIEW_ATTRS = intArrayOf(
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.color,
            R.attr.marginHorizontal,
            R.attr.shapeAppearance
        )

        @JvmField
        val NAVIGATION_BAR_ATTRS = intArrayOf(
            R.attr.backgroundTint,
            R.attr.elevation,
            R.attr.itemActiveIndicatorStyle,
            R.attr.itemBackground,
            R.attr.itemIconSize,
            R.attr.itemIconTint,
            R.attr.itemPaddingBottom,
            R.attr.itemPaddingTop,
            R.attr.itemRippleColor,
            R.attr.itemTextAppearanceActive,
            R.attr.itemTextAppearanceInactive,
            R.attr.itemTextColor,
            R.attr.labelVisibilityMode,
            R.attr.menu
        )

        @JvmField
        val NAVIGATION_VIEW_ATTRS = intArrayOf(
            android.R.attr.layout_gravity,
            android.R.attr.background,
            android.R.attr.fitsSystemWindows,
            android.R.attr.maxWidth,
            R.attr.bottomInsetScrimEnabled,
            R.attr.dividerInsetEnd,
            R.attr.dividerInsetStart,
            R.attr.drawerLayoutCornerSize,
            R.attr.elevation,
            R.attr.headerLayout,
            R.attr.itemBackground,
            R.attr.itemHorizontalPadding,
            R.attr.itemIconPadding,
            R.attr.itemIconSize,
            R.attr.itemIconTint,
            R.attr.itemMaxLines,
            R.attr.itemShapeAppearance,
            R.attr.itemShapeAppearanceOverlay,
            R.attr.itemShapeFillColor,
            R.attr.itemShapeInsetBottom,
            R.attr.itemShapeInsetEnd,
            R.attr.itemShapeInsetStart,
            R.attr.itemShapeInsetTop,
            R.attr.itemTextAppearance,
            R.attr.itemTextColor,
            R.attr.itemVerticalPadding,
            R.attr.menu,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay,
            R.attr.subheaderColor,
            R.attr.subheaderInsetEnd,
            R.attr.subheaderInsetStart,
            R.attr.subheaderTextAppearance,
            R.attr.topInsetScrimEnabled
        )

        @JvmField
        val CIRCLE_RADIUS_ATTRS = intArrayOf(
            R.attr.materialCircleRadius
        )

        @JvmField
        val INSET_FOREGROUND_ATTRS = intArrayOf(
            R.attr.insetForeground
        )

        @JvmField
        val OVERLAP_TOP_ATTRS = intArrayOf(
            R.attr.behavior_overlapTop
        )

        @JvmField
        val SHAPE_CORNER_ATTRS = intArrayOf(
            R.attr.cornerFamily,
            R.attr.cornerFamilyBottomLeft,
            R.attr.cornerFamilyBottomRight,
            R.attr.cornerFamilyTopLeft,
            R.attr.cornerFamilyTopRight,
            R.attr.cornerSize,
            R.attr.cornerSizeBottomLeft,
            R.attr.cornerSizeBottomRight,
            R.attr.cornerSizeTopLeft,
            R.attr.cornerSizeTopRight
        )

        @JvmField
        val SNACKBAR_ATTRS = intArrayOf(
            android.R.attr.maxWidth,
            R.attr.actionTextColorAlpha,
            R.attr.animationMode,
            R.attr.backgroundOverlayColorAlpha,
            R.attr.backgroundTint,
            R.attr.backgroundTintMode,
            R.attr.elevation,
            R.attr.maxActionInlineWidth
        )

        @JvmField
        val TEXT_APPEARANCE_ATTRS = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            R.attr.fontFamily,
            R.attr.fontVariationSettings,
            R.attr.textAllCaps,
            R.attr.textLocale
        )

        @JvmField
        val TEXT_INPUT_FOCUS_ATTRS = intArrayOf(
            R.attr.textInputLayoutFocusedRectEnabled
        )

        @JvmField
        val TEXT_INPUT_LAYOUT_ATTRS = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.maxWidth,
            android.R.attr.minWidth,
            android.R.attr.hint,
            R.attr.boxBackgroundColor,
            R.attr.boxBackgroundMode,
            R.attr.boxCollapsedPaddingTop,
            R.attr.boxCornerRadiusBottomEnd,
            R.attr.boxCornerRadiusBottomStart,
            R.attr.boxCornerRadiusTopEnd,
            R.attr.boxCornerRadiusTopStart,
            R.attr.boxStrokeColor,
            R.attr.boxStrokeErrorColor,
            R.attr.boxStrokeWidth,
            R.attr.boxStrokeWidthFocused,
            R.attr.counterEnabled,
            R.attr.counterMaxLength,
            R.attr.counterOverflowTextAppearance,
            R.attr.counterOverflowTextColor,
            R.attr.counterTextAppearance,
            R.attr.counterTextColor,
            R.attr.endIconCheckable,
            R.attr.endIconContentDescription,
            R.attr.endIconDrawable,
            R.attr.endIconMode,
            R.attr.endIconTint,
            R.attr.endIconTintMode,
            R.attr.errorContentDescription,
            R.attr.errorEnabled,
            R.attr.errorIconDrawable,
            R.attr.errorIconTint,
            R.attr.errorIconTintMode,
            R.attr.errorTextAppearance,
            R.attr.errorTextColor,
            R.attr.expandedHintEnabled,
            R.attr.helperText,
            R.attr.helperTextEnabled,
            R.attr.helperTextTextAppearance,
            R.attr.helperTextTextColor,
            R.attr.hintAnimationEnabled,
            R.attr.hintEnabled,
            R.attr.hintTextAppearance,
            R.attr.hintTextColor,
            R.attr.passwordToggleContentDescription,
            R.attr.passwordToggleDrawable,
            R.attr.passwordToggleEnabled,
            R.attr.passwordToggleTint,
            R.attr.passwordToggleTintMode,
            R.attr.placeholderText,
            R.attr.placeholderTextAppearance,
            R.attr.placeholderTextColor,
            R.attr.prefixText,
            R.attr.prefixTextAppearance,
            R.attr.prefixTextColor,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay,
            R.attr.startIconCheckable,
            R.attr.startIconContentDescription,
            R.attr.startIconDrawable,
            R.attr.startIconTint,
            R.attr.startIconTintMode,
            R.attr.suffixText,
            R.attr.suffixTextAppearance,
            R.attr.suffixTextColor
        )

        @JvmField
        val MATERIAL_THEME_ATTRS = intArrayOf(
            android.R.attr.textAppearance,
            R.attr.enforceMaterialTheme,
            R.attr.enforceTextAppearance
        )

        @JvmField
        val SECOND_INSTANCE = LibraryUtils()

        /**
         * This object and the executor, scheduler and factory below are created when the companion
         * object is first initialised, not when they are first used.
         */
        @JvmField
        val DISPATCHER_INSTANCE = Dispatcher(0)

        @JvmField
        val THIRD_INSTANCE = LibraryUtils()

        @JvmField
        val EXECUTOR_INSTANCE = TaskExecutor(2)

        @JvmField
        val SCHEDULER_INSTANCE = Scheduler(1)

        @JvmField
        val FOURTH_INSTANCE = LibraryUtils()

        @JvmField
        val FACTORY_INSTANCE = ObjectFactory(1)

        /**
         * Looks a key template up by name in KeyRegistry and throws GeneralSecurityException when
         * the name is absent.
         */
        @JvmStatic
        fun getKeyTemplate(name: String): KeyTemplate {
            val registryClass = KeyRegistry::class.java
            val logger = KeyRegistry.logger
            // The presence check and the read both happen while holding the KeyRegistry class
            // lock, so a writer that takes the same lock cannot remove the entry between them.
            synchronized(registryClass) {
                val keyTemplates = KeyRegistry.keyTemplates
                val templates = Collections.unmodifiableMap(keyTemplates)
                if (!templates.containsKey(name)) {
                    // The message is the fixed prefix followed by the requested name; for an empty
                    // name only the prefix remains.
                    throw GeneralSecurityException(
                        if (name.length != 0) "cannot find key template: ".plus(name)
                        else String(
                            "cannot find key template: ".toCharArray()
                        )
                    )
                }
                val map = Collections.unmodifiableMap(keyTemplates)

                // The !! throws NullPointerException if the name is present but mapped to null.
                return map[name]!!
            }
        }

        /**
         * Registers a listener that runs once the future completes; the work runs on
         * AdExecutors.background, not on the caller's thread, and gets the future and a
         * LoggingCallback built from message.
         */
        @JvmStatic
        fun dispatchTask(future: ObservableFuture, message: String) {
            val callback = LoggingCallback(message, 1)
            val executor: ListeningExecutor = AdExecutors.background
            future.addListener(CallbackRunnable(future, callback, 7), executor)
        }

        // Checks a frame header against the stream info and verifies its trailing CRC-8.
        @JvmStatic
        fun matchesHeader(
            buffer: ParsableByteArray,
            streamInfo: FlacStreamMetadata,
            frameStartMarker: Int,
            sampleNumber: FlacFrameReader.SampleNumberHolder
        ): Boolean {
            // The start position is saved because the CRC-8 check at the end must cover the header
            // from its first byte.
            var position: Int = buffer.position
            // Reads four big-endian bytes. For example, header 0xFFF86998 gives marker 0xFFF8,
            // block-size key 6, sample-rate key 9, channel assignment 9, bits-per-sample key 4 and
            // reserved bit 0.
            val header: Long = buffer.readUnsignedInt()
            // The top 16 bits must equal frameStartMarker exactly, which includes the lowest of
            // those bits, the one read next as the blocking-strategy flag.
            val marker = header ushr 16
            if (marker != frameStartMarker.toLong()) {
                return false
            }
            // When this bit is 1 the coded number is a sample number; when it is 0 it is a frame
            // number, which tryReadLong scales.
            val variableBlockSize = (marker and 1L) == 1L
            val blockSizeKey = (header shr 12 and 0xfL).toInt()
            val sampleRateKey = (header shr 8 and 0xfL).toInt()
            val channelAssignment = (header shr 4 and 0xfL).toInt()
            val bitsPerSampleKey = (header shr 1 and 7L).toInt()
            // Values 0 to 7 state the channel count minus one. Values 8 to 10 are stereo
            // decorrelation modes and need exactly two channels, and 11 to 15 never match.
            val channelsMatch = if (channelAssignment <= 7) {
                channelAssignment == streamInfo.channels - 1
            } else {
                channelAssignment <= 10 && streamInfo.channels == 2
            }
            // A bits-per-sample key of 0 means the value comes from stream info, so only a nonzero
            // key is compared; a set reserved bit 0 rejects the header.
            if (!channelsMatch || (bitsPerSampleKey != 0 && bitsPerSampleKey != streamInfo.bitsPerSampleLookupKey) || (header and 1L) == 1L) {
                return false
            }
            // The coded number comes right after the fixed four bytes, so it has to be read before
            // any extra block-size or sample-rate bytes, or those fields would be read from the
            // wrong offset.
            if (!tryReadLong(buffer, streamInfo, variableBlockSize, sampleNumber)) {
                return false
            }
            // Keys 6 and 7 read one or two extra bytes here, before any sample-rate bytes,
            // matching the order of fields in the header.
            val blockSize = decodeSampleRate(buffer, blockSizeKey)
            // Key 0 yields -1 and is rejected here, as is any block size larger than the stream's
            // maximum.
            if (blockSize != -1 && blockSize <= streamInfo.maxBlockSizeSamples) {
                val sampleRate = streamInfo.sampleRate
                // Sample-rate key 0 means the rate comes from stream info, so nothing extra is
                // read or compared.
                if (sampleRateKey != 0) {
                    if (sampleRateKey <= 11) {
                        if (sampleRateKey != streamInfo.sampleRateLookupKey) {
                            return false
                        }
                    } else if (sampleRateKey == 12) {
                        // Key 12 stores the rate in kHz in one byte; for example, a byte of 44
                        // must match a stream rate of 44000.
                        if (buffer.readUnsignedByte() * 1000 != sampleRate) {
                            return false
                        }
                    } else if (sampleRateKey <= 14) {
                        // Key 13 stores the rate in Hz and key 14 in tens of Hz; for example, 4410
                        // with key 14 gives 44100.
                        val value = buffer.readUnsignedShort()
                        if ((if (sampleRateKey == 14) value * 10 else value) != sampleRate) {
                            return false
                        }
                    } else {
                        // Key 15 is not a valid sample-rate code, so the header is rejected.
                        return false
                    }
                }
                // The CRC byte is the last header byte. The checksum therefore covers the saved
                // start up to, but not including, this byte (end - 1).
                val crc = buffer.readUnsignedByte()
                val end = buffer.position
                // data is the whole backing array and the saved position is an index into it, so
                // the CRC range can be taken from it directly.
                val bytes = buffer.data as ByteArray
                val last = end - 1
                val apiLevel = Util.SDK_INT
                val checksum = Util.crc8(bytes, position, last, 0)
                return crc == checksum
            }
            // Reached only when the block size was invalid or larger than the stream's maximum.
            return false
        }

        /**
         * A null or empty string, or an id with no entry in Command.byId, throws
         * IllegalArgumentException. A non-numeric string fails earlier in toInt with
         * NumberFormatException, which is a subclass of it, so callers can catch a single type.
         */
        @JvmStatic
        fun parseCommandId(s: String?): Command {
            var command: Command? = null
            if (s != null && s.isNotEmpty()) {
                val id = s.toInt()
                command = Command.byId[id]
            }
            if (command == null) {
                throw IllegalArgumentException(String.format("Unsupported commandId %s", s))
            } else {
                return command
            }
        }

        /**
         * Turns a Value tree into plain Java objects: undefined becomes null, null becomes an
         * empty string, maps become HashMaps, arrays become ArrayLists, and anything else becomes
         * a Double or a String.
         */
        @JvmStatic
        fun toJavaValue(value: Value): Any? {
            if (Value.UNDEFINED == value) {
                return null
            }
            // Mapping NULL to a non-null empty string keeps it inside converted lists and maps,
            // whereas UNDEFINED, which maps to null, is dropped from them.
            if (Value.NULL == value) {
                return ""
            }
            if (value is MapValue) {
                return toJavaMap(value)
            }
            // Elements that convert to null are skipped, so indexes shift; for example, [1,
            // undefined, 2] becomes a two-element list.
            if (value is ArrayValue) {
                val list = ArrayList<Any>()
                var index = 0
                while (index < value.length()) {
                    if (index >= value.length()) {
                        throw NoSuchElementException("Out of bounds index: " + index)
                    }
                    val element = toJavaValue(value.get(index))
                    index++
                    if (element != null) {
                        list.add(element)
                    }
                }
                return list
            }
            // The choice rests only on doubleValue, not on the value's class, so any value whose
            // doubleValue is not NaN comes back as a Double.
            if (!value.doubleValue().isNaN()) {
                return value.doubleValue()
            }
            return value.stringValue()
        }

        /**
         * Iterates over a copied list of the property keys and converts each value through
         * toJavaValue, recursing into nested maps and arrays; properties that convert to null are
         * left out of the result.
         */
        @JvmStatic
        fun toJavaMap(mapValue: MapValue): Map<String, Any> {
            val map = HashMap<String, Any>()
            val keys = ArrayList(mapValue.properties.keys)
            for (key in keys) {
                val element = toJavaValue(mapValue.get(key))
                if (element != null) {
                    map[key] = element
                }
            }
            return map
        }

        /**
         * Lazily caches a dispatcher wrapping the database's query executor in backingFieldMap, so
         * each call after the first returns the same dispatcher object for that database.
         */
        @JvmStatic
        fun getQueryDispatcher(db: RoomDatabase): CoroutineDispatcher {
            val map = db.backingFieldMap
            val dispatcher = map["QueryDispatcher"]
            if (dispatcher == null) {
                val created = db.queryExecutor.asCoroutineDispatcher()
                map["QueryDispatcher"] = created
                return created
            }
            return dispatcher as CoroutineDispatcher
        }

        /**
         * Same caching as getQueryDispatcher, but over the transaction executor and under its own
         * key, so the two dispatchers are never shared.
         */
        @JvmStatic
        fun getTransactionDispatcher(db: RoomDatabase): CoroutineDispatcher {
            val map = db.backingFieldMap
            val dispatcher = map["TransactionDispatcher"]
            if (dispatcher == null) {
                val created = db.transactionExecutor.asCoroutineDispatcher()
                map["TransactionDispatcher"] = created
                return created
            }
            return dispatcher as CoroutineDispatcher
        }

        /**
         * Event type 3 is XmlPullParser.END_TAG; the name comparison is exact and case-sensitive.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTagNamed(parser: XmlPullParser, s: String): Boolean {
            val eventType = parser.eventType
            if (eventType != 3) {
                return false
            }
            val name = parser.name
            return name == s
        }

        /**
         * Returns a new mutable list that keeps the order of the non-null arguments; with no
         * arguments, or only nulls, it is empty.
         */
        @JvmStatic
        fun listOfNonNull(vararg elements: Any?): List<Any> {
            val list = ArrayList<Any>()
            for (element in elements) {
                if (element != null) {
                    list.add(element)
                }
            }
            return list
        }

        /**
         * Reads the 33-bit program clock reference base from an MPEG-TS packet whose PID is
         * pcrPid, returning -9223372036854775807 whenever the packet has no usable value.
         */
        @JvmStatic
        fun parseTimestamp(buffer: ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long {
            buffer.setPosition(startOfPacket)
            // At least the 4-byte header and the adaptation-field length byte must be present.
            if (buffer.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            val header = buffer.readInt()
            // Bit 23 of the header is the transport error indicator; a flagged packet is not
            // trusted for timing.
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            // The PID sits in bits 8 to 20 and must equal pcrPid.
            if ((0x1fff00 and header) shr 8 != pcrPid) {
                return -9223372036854775807L
            }
            // Bit 0x20 means an adaptation field is present; without one there is no PCR to read.
            if ((0x20 and header) == 0) {
                return -9223372036854775807L
            }
            // The checks short-circuit in order: an adaptation-field length of at least 7 (one
            // flags byte plus six PCR bytes), then at least 7 bytes left, then the PCR flag 0x10
            // in the flags byte.
            if (buffer.readUnsignedByte() < 7 || buffer.bytesLeft() < 7 || (buffer.readUnsignedByte() and 0x10) != 16) {
                return -9223372036854775807L
            }
            // Copies the six PCR bytes out of the backing array and advances the position by hand,
            // which leaves the buffer just past the PCR.
            val bs = ByteArray(6)
            System.arraycopy(buffer.data, buffer.position, bs, 0, 6)
            buffer.position += 6
            // Uses bytes 0 to 3 whole and the top bit of byte 4; the rest of byte 4 and all of
            // byte 5 are ignored. For example, bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3.
            return (bs[0].toLong() and 0xffL shl 25) or
                    (bs[1].toLong() and 0xffL shl 17) or
                    (bs[2].toLong() and 0xffL shl 9) or
                    (bs[3].toLong() and 0xffL shl 1) or
                    (bs[4].toLong() and 0xffL shr 7)
        }

        // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            // Because of the cast, the converted strings are written back into the vararg array
            // itself, replacing the original arguments.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var index = 0
            while (index < values.size) {
                val arg = values[index]
                // Null becomes "null". If toString throws, the text becomes
                // "<ClassName@hexIdentity threw ExceptionClass>", a warning is logged under a
                // fixed logger name, and formatting carries on.
                values[index] = if (arg == null) "null" else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val className = arg.javaClass.name
                        val hexString = Integer.toHexString(System.identityHashCode(arg))
                        val objectText = StringBuilder(className.length + 1 + hexString.length)
                            .append(className)
                            .append('@')
                            .append(hexString)
                            .toString()
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for ".plus(objectText),
                            e
                        )
                        val exceptionName = e.javaClass.name
                        val builder = StringBuilder(objectText.length + 9 + exceptionName.length)
                        builder.append("<").append(objectText).append(" threw ").append(exceptionName)
                        builder.append(">").toString()
                    }
                }
                index++
            }
            // Sizes the builder at 16 characters per argument plus the template length; this is
            // only a starting capacity, and the builder grows if needed.
            val builder = StringBuilder(values.size * 16 + template.length)
            var start = 0
            var argIndex = 0
            while (argIndex < values.size) {
                // Each search starts just past the previous placeholder; when arguments run out,
                // the remaining "%s" stay as literal text, so "%s-%s" with one argument "a" gives
                // "a-%s".
                val placeholder = template.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, start, placeholder)
                builder.append(values[argIndex])
                start = placeholder + 2
                argIndex++
            }
            builder.append(template, start, template.length)
            // Leftover arguments go in brackets, so "x %s" with 1, 2, 3 gives "x 1 [2, 3]".
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Builds a quoted-literal form of the bytes: double quote, apostrophe and backslash are
         * escaped, the C control escapes from 7 to 13 are used, other bytes below 32 or above 126
         * become three octal digits, and the rest are copied as characters.
         */
        @JvmStatic
        fun escapeBytes(bytes: ByteSequence): String {
            val sb = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                var value = bytes.byteAt(i)
                val escaped: String
                if (value == 34) {
                    escaped = "\\\""
                } else if (value == 39) {
                    escaped = "\\'"
                } else if (value != 92) {
                    when (value) {
                        7 -> escaped = "\\a"
                        8 -> escaped = "\\b"
                        9 -> escaped = "\\t"
                        10 -> escaped = "\\n"
                        11 -> escaped = "\\v"
                        12 -> escaped = "\\f"
                        13 -> escaped = "\\r"
                        else -> {
                            // Non-printable bytes are written as a three-digit octal escape.
                            if (value < 32 || value > 126) {
                                sb.append('\\')
                                // The three digits are bits 6 to 7, 3 to 5 and 0 to 2, each added
                                // to the character '0'; for example, 200 gives "\310" and 0 gives
                                // "\000".
                                sb.append(((value ushr 6 and 3) + 48).toChar())
                                sb.append(((value ushr 3 and 7) + 48).toChar())
                                value = (value and 7) + 48
                            }
                            // continue jumps past the shared append below, because escaped is
                            // never assigned on this branch.
                            sb.append(value.toChar())
                            continue
                        }
                    }
                } else {
                    escaped = "\\\\"
                }
                sb.append(escaped)
            }
            return sb.toString()
        }

        /**
         * Treats -1 as "no value" and leaves the key unset in the format.
         */
        @JvmStatic
        fun setOptionalInteger(format: MediaFormat, key: String, value: Int) {
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        /**
         * Truncates toward zero, then wraps into 32 bits; NaN, infinities and zero give 0.
         */
        @JvmStatic
        fun doubleToInt32(d: Double): Int {
            if (!d.isNaN() && !d.isInfinite() && d != 0.0) {
                val sign = if (d > 0.0) 1.0 else -1.0
                val floor = Math.floor(Math.abs(d)) * sign
                val twoPow32 = 4.294967296E9
                // The % keeps the sign of the dividend, and toInt keeps the low 32 bits. For
                // example, 4294967297.5 gives 1, -1.5 gives -1, and 3e9 gives -1294967296.
                val truncated = (floor % twoPow32).toLong()
                return truncated.toInt()
            }
            return 0
        }

        /**
         * Reads statistic 2, the last successful request time, from the first row only, and
         * returns 0 when no row matches; the cursor is closed before returning.
         */
        @JvmStatic
        fun queryStatisticLong(database: SQLiteDatabase): Long {
            var result = 0L
            val queryStatistic = queryStatistic(database, 2)
            if (queryStatistic.count > 0) {
                queryStatistic.moveToNext()
                result = queryStatistic.getLong(queryStatistic.getColumnIndexOrThrow("value"))
            }
            queryStatistic.close()
            return result
        }

        /**
         * Applies the same checks and bit layout as parseTimestamp but reads the six PCR bytes
         * with readBytes. Because of the short-circuit on the combined condition, adaptation bytes
         * are consumed only while the earlier checks pass.
         */
        @JvmStatic
        fun readTimestamp(buffer: ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long {
            buffer.setPosition(startOfPacket)
            if (buffer.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            val header = buffer.readInt()
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            if ((header shr 8 and 0x1fff) != pcrPid) {
                return -9223372036854775807L
            }
            if ((header and 0x20) != 0 && buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7 && (buffer.readUnsignedByte() and 0x10) == 16) {
                val bs = ByteArray(6)
                buffer.readBytes(bs, 0, 6)
                return (bs[0].toLong() and 0xffL shl 25) or
                        (bs[1].toLong() and 0xffL shl 17) or
                        (bs[2].toLong() and 0xffL shl 9) or
                        (bs[3].toLong() and 0xffL shl 1) or
                        (bs[4].toLong() and 0xffL shr 7)
            }
            return -9223372036854775807L
        }

        /**
         * Copies the keywords into a HashSet, which drops duplicates, and leaves them null when
         * there are none. The birthday is passed to Date's millisecond constructor, and location
         * and isTesting go through unchanged.
         */
        @JvmStatic
        fun toLocationData(params: AdRequestParams, isTesting: Boolean): MediationRequest {
            val list = params.keywords
            val keywords = if (list != null) HashSet(list) else null
            val birthday = params.birthday
            val date = Date(birthday)
            val gender = params.gender
            // Gender 1 maps to 2, gender 2 maps to 3, and every other value, including unknown
            // ones, maps to 1.
            val genderCode = if (gender != 1) {
                if (gender == 2) 3 else 1
            } else {
                2
            }
            val location: Location? = params.location
            return MediationRequest(date, genderCode, keywords, isTesting, location)
        }

        /**
         * Element i is stored under "csd-i", so list order decides the key (csd-0, csd-1, and so
         * on); an element that is not a ByteArray makes the cast throw.
         */
        @JvmStatic
        fun setCodecSpecificData(format: MediaFormat, list: List<*>) {
            for (i in list.indices) {
                val key = "csd-" + i
                format.setByteBuffer(key, ByteBuffer.wrap(list[i] as ByteArray))
            }
        }

        /**
         * Adds one to "runtime.counter" in the scope, stores it back as a DoubleValue and returns
         * it. The call that would store 1000001 throws instead, and the stored value stays at
         * 1000000.
         */
        @JvmStatic
        fun incrementCounter(scope: Scope): Int {
            val next = scope.get("runtime.counter").doubleValue() + 1.0
            val counter = doubleToInt32(next)
            if (counter > 1000000) {
                throw IllegalStateException("Instructions allowed exceeded")
            }
            val value = DoubleValue(counter.toDouble())
            scope.set("runtime.counter", value)
            return counter
        }

        /**
         * Parses every stored row into SignalProto. A row that fails to parse is logged and
         * skipped, so the result can hold fewer items than the table has rows.
         */
        @JvmStatic
        fun loadOfflineSignals(database: SQLiteDatabase): ArrayList<Any> {
            val signals = ArrayList<Any>()
            val query = database.query("offline_signal_contents", arrayOf("serialized_proto_data"), null, null, null, null, null)
            while (query.moveToNext()) {
                val blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"))
                try {
                    signals.add(SignalProto.parseFrom(blob))
                } catch (e: ProtoParseException) {
                    ClientLog.warn("Unable to deserialize proto from offline signals database:")
                    ClientLog.warn(e.message)
                }
            }
            query.close()
            return signals
        }

        /**
         * Throws IllegalStateException naming the class's canonical name when value is null, and
         * otherwise does nothing.
         */
        @JvmStatic
        fun requireSet(value: Any?, c: Class<*>) {
            if (value == null) {
                val canonicalName = c.canonicalName.toString()
                throw IllegalStateException("$canonicalName must be set")
            }
        }

        /**
         * Reinterprets the 32-bit result as unsigned; for example, -1.0 gives 4294967295, and
         * 4294967296.0 gives 0.
         */
        @JvmStatic
        fun doubleToUint32(d: Double): Long {
            val mask = 4294967295L
            return doubleToInt32(d).toLong() and mask
        }

        // Builds a scope, adding a Job when the context has none.
        @JvmStatic
        fun createScope(context: CoroutineContext): CoroutineScope {
            // Reusing an existing Job lets the scope be cancelled together with whatever owns that
            // Job, while an added Job gives the scope its own cancellable parent for its
            // coroutines.
            val scopeContext: CoroutineContext
            val job = context[Job]
            if (job == null) {
                scopeContext = context.plus(Job())
            } else {
                scopeContext = context
            }
            return CoroutineScope(scopeContext)
        }

        /**
         * Appends "SimpleName{hexIdentity" with no closing brace, so the caller has to finish the
         * text; null appends just "null". Anonymous classes have an empty simple name, so the part
         * after the last dot of the full name is used, for example "Outer$1".
         */
        @JvmStatic
        fun appendObjectId(obj: Any?, builder: StringBuilder) {
            val s: String
            if (obj == null) {
                s = "null"
            } else {
                var simpleName = obj.javaClass.simpleName
                if (simpleName.length <= 0) {
                    simpleName = obj.javaClass.name
                    var lastDot = simpleName.lastIndexOf('.')
                    if (lastDot > 0) {
                        lastDot++
                        simpleName = simpleName.substring(lastDot)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                s = Integer.toHexString(System.identityHashCode(obj))
            }
            builder.append(s)
        }

        /**
         * The min check runs first, so when min is greater than max a value below min returns min;
         * for example, clamp(5, 10, 3) gives 10.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            } else {
                return if (value > max) max else value
            }
        }

        /**
         * Scans attributes by index and returns the first whose name matches exactly, ignoring
         * namespaces; it returns null when none match.
         */
        @JvmStatic
        fun getAttributeValue(parser: XmlPullParser, s: String): String? {
            val attributeCount = parser.attributeCount
            for (i in 0 until attributeCount) {
                if (parser.getAttributeName(i) == s) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }

        /**
         * Event type 2 is XmlPullParser.START_TAG.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(parser: XmlPullParser): Boolean {
            return parser.eventType == 2
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTagNamed(parser: XmlPullParser, s: String): Boolean {
            return isStartTag(parser) && parser.name == s
        }

        /**
         * The returned list is fixed-size and holds exactly one element, which may be null.
         */
        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * Always returns a new mutable ArrayList, so changes to it never reach the vararg array.
         */
        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> {
            return if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
        }

        /**
         * An empty list is replaced by emptyList() and a single-element list by a singleton; a
         * list of two or more is returned as the same instance, not copied.
         */
        @JvmStatic
        fun optimizeReadOnlyList(list: List<Any?>): List<Any?> {
            var result = list
            val size = list.size
            if (size != 0) {
                if (size == 1) {
                    result = singletonListOf(list[0])
                }
            } else {
                result = emptyList()
            }
            return result
        }

        /**
         * The return type Nothing lets callers use this call as an expression in any branch.
         */
        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }

        /**
         * NaN gives 0.0, while infinities and zeros come back unchanged. Other values lose their
         * fraction toward zero, so -2.7 gives -2.0 and 2.7 gives 2.0.
         */
        @JvmStatic
        fun truncateToInteger(d: Double): Double {
            if (d.isNaN()) {
                return 0.0
            }
            var result = d
            if (!d.isInfinite() && d != 0.0) {
                val sign = if (d > 0.0) 1.0 else -1.0
                result = Math.floor(Math.abs(d)) * sign
            }
            return result
        }

        /**
         * Works like queryStatisticLong but lets the caller choose the statistic and reads the
         * value as an Int; it also returns 0 when no row matches.
         */
        @JvmStatic
        fun queryStatisticInt(database: SQLiteDatabase, statistic: Int): Int {
            var result = 0
            val queryStatistic = queryStatistic(database, statistic)
            if (queryStatistic.count > 0) {
                queryStatistic.moveToNext()
                result = queryStatistic.getInt(queryStatistic.getColumnIndexOrThrow("value"))
            }
            queryStatistic.close()
            return result
        }

        /**
         * Sums the element hashes, with null counting as 0, so the result does not depend on
         * iteration order; overflow wraps silently.
         */
        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            var hash = 0
            for (element in set) {
                hash += element?.hashCode() ?: 0
            }
            return hash
        }

        /**
         * Decodes the 4-bit block-size code into a number of samples. Key 3 gives 576 shl 1 = 1152
         * and key 12 gives 256 shl 4 = 4096, while keys 6 and 7 read one or two bytes and add one.
         * Key 0 and out-of-range keys give -1.
         */
        @JvmStatic
        fun decodeSampleRate(buffer: ParsableByteArray, key: Int): Int {
            if (key == 1) {
                return 192
            }
            if (key in 2..5) {
                return 576 shl (key - 2)
            }
            if (key == 6) {
                return buffer.readUnsignedByte() + 1
            }
            if (key == 7) {
                return buffer.readUnsignedShort() + 1
            }
            if (key in 8..15) {
                return 256 shl (key - 8)
            }
            return -1
        }

        /**
         * Relies on declaration order, because it switches on ordinal: reordering the RequestKind
         * constants changes the codes. Ordinal 0 gives 1, ordinal 1 gives 3, ordinal 2 gives 2,
         * and any later constant gives 0.
         */
        @JvmStatic
        fun toCodeValue(kind: RequestKind): Int {
            when (kind.ordinal) {
                0 -> {
                    return 1
                }
                1 -> {
                    return 3
                }
                2 -> {
                    return 2
                }
                else -> {
                    return 0
                }
            }
        }

        /**
         * findEndOfCentralDirectory calls this right after setting little-endian order, where it
         * confirms the order before the multi-byte reads.
         */
        @JvmStatic
        fun checkLittleEndian(buffer: ByteBuffer) {
            if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
                throw IllegalArgumentException("ByteBuffer byte order must be little endian")
            }
        }

        /**
         * The message reads, for example, "add operation requires 2 parameters found 3".
         */
        @JvmStatic
        fun checkArgCountExact(operation: String, count: Int, list: List<*>) {
            if (list.size != count) {
                throw IllegalArgumentException(
                    String.format(
                        "%s operation requires %s parameters found %s",
                        operation,
                        count,
                        list.size
                    )
                )
            }
        }

        /**
         * Passes when list.size equals count; only fewer elements throw.
         */
        @JvmStatic
        fun checkArgCountAtLeast(operation: String, count: Int, list: List<*>) {
            if (list.size < count) {
                throw IllegalArgumentException(
                    String.format(
                        "%s operation requires at least %s parameters found %s",
                        operation,
                        count,
                        list.size
                    )
                )
            }
        }

        /**
         * Passes when list.size equals count; only more elements throw.
         */
        @JvmStatic
        fun checkArgCountAtMost(operation: String, count: Int, list: List<*>) {
            if (list.size > count) {
                throw IllegalArgumentException(
                    String.format(
                        "%s operation requires at most %s parameters found %s",
                        operation,
                        count,
                        list.size
                    )
                )
            }
        }

        // Statistic 0 is failed requests, 1 is total requests, anything else the last successful request time.
        @JvmStatic
        fun queryStatistic(database: SQLiteDatabase, statistic: Int): Cursor {
            val columns = arrayOf(
                "value"
            )
            val selectionArgs = arrayOfNulls<String>(1)
            if (statistic != 0) {
                if (statistic != 1) {
                    selectionArgs[0] = "last_successful_request_time"
                } else {
                    selectionArgs[0] = "total_requests"
                }
            } else {
                selectionArgs[0] = "failed_requests"
            }
            // Returns an open cursor that the caller must close; both statistic readers close it
            // after reading at most one row.
            return database.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null)
        }

        /**
         * Returns true only for a non-null, non-NaN value that is at least 0 and whole. For
         * example, 3.0 is true, 3.5 and -1.0 are false, and +Infinity is true because its floor
         * equals itself.
         */
        @JvmStatic
        fun isNonNegativeInteger(value: Value?): Boolean {
            var result = false
            if (value == null) {
                return false
            } else {
                val d = value.doubleValue()
                var whole: Int
                return if (d.isNaN()) false else {
                    if (d >= 0.0) {
                        whole = if (d == Math.floor(d)) 1 else 0
                        if (whole != 0) result = true
                    }
                    result
                }
            }
        }

        /**
         * Values of different classes are never equal, and two undefined or two null values always
         * are. Doubles compare by number but any NaN gives false, strings and booleans compare by
         * content, and every other kind compares by identity.
         */
        @JvmStatic
        fun isEqualValue(first: Value, second: Value): Boolean {
            if (first.javaClass != second.javaClass) {
                return false
            }
            if (first !is UndefinedValue && first !is NullValue) {
                if (first is DoubleValue) {
                    val d = first.doubleValue()
                    if (!d.isNaN()) {
                        val other = second.doubleValue()
                        if (!other.isNaN()) {
                            return first.doubleValue().equals(second.doubleValue())
                        }
                    }
                    return false
                } else {
                    if (first is StringValue) {
                        return first.stringValue().equals(second.stringValue())
                    }
                    if (first is BooleanValue) {
                        return first.booleanValue().equals(second.booleanValue())
                    }
                    return first === second
                }
            }
            return true
        }

        // Searches the end of the file for the end-of-central-directory record and returns it with its offset.
        @JvmStatic
        @Throws(IOException::class)
        fun findEndOfCentralDirectory(file: RandomAccessFile, maxCommentSize: Int): Pair<ByteBuffer, Long>? {
            // A file shorter than the 22-byte fixed part of the record cannot hold one, so null is
            // returned.
            val length = file.length()
            if (length < 22L) {
                return null
            } else {
                // Reads at most maxCommentSize plus 22 bytes from the end of the file; for
                // example, a 100-byte file with a 65535 limit reads all 100 bytes starting at
                // offset 0.
                val buffer = ByteBuffer.allocate(Math.min(maxCommentSize.toLong(), length - 22L).toInt() + 22)
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                val offset = length - buffer.capacity()
                file.seek(offset)
                file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())
                checkLittleEndian(buffer)
                var recordStart = -1
                var capacity = buffer.capacity()
                if (capacity >= 22) {
                    capacity -= 22
                    val maxComment = Math.min(capacity, 65535)
                    // Tries comment lengths from 0 upward, so the candidate nearest the end wins;
                    // a candidate must start with the record signature and hold a 16-bit comment
                    // length at offset 20 equal to the bytes that follow it.
                    for (commentLength in 0..maxComment) {
                        val candidate = capacity - commentLength
                        if (buffer.getInt(candidate) == 101010256 && (buffer.getShort(candidate + 20).toInt() and 0xffff) == commentLength) {
                            recordStart = candidate
                            break
                        }
                    }
                }
                if (recordStart == -1) {
                    return null
                } else {
                    buffer.position(recordStart)
                    val slice = buffer.slice()
                    slice.order(ByteOrder.LITTLE_ENDIAN)
                    // The slice starts at the record and is set little-endian again, because a
                    // slice does not inherit the order; the Long is the record's absolute offset
                    // in the file.
                    return Pair.create(slice, offset + recordStart)
                }
            }
        }

        /**
         * readUtf8EncodedLong throws NumberFormatException on a malformed coded number, which
         * turns into false. With fixed block size the value is a frame number, so frame 10 with a
         * 4096-sample maximum gives 40960.
         */
        @JvmStatic
        fun tryReadLong(
            buffer: ParsableByteArray,
            streamInfo: FlacStreamMetadata,
            variableBlockSize: Boolean,
            sampleNumber: FlacFrameReader.SampleNumberHolder
        ): Boolean {
            return try {
                val value = buffer.readUtf8EncodedLong()
                sampleNumber.sampleNumber = if (variableBlockSize) value else value * streamInfo.maxBlockSizeSamples
                true
            } catch (e: NumberFormatException) {
                false
            }
        }
    }
}
