/*
 * Collects shared lookup data and small stateless helpers for ad measurement, WAV parsing and view
 * styling, held in static final fields created once at class load. Two tables of event names line
 * up by index and are passed, in swapped order, to StringArrays.meetsCriteria to convert names in
 * either direction. The int arrays list Android attribute ids whose positions give the indices a
 * TypedArray is read by. readWavHeader peeks through a RIFF stream with ExoPlayer's extractor
 * types and builds a WavHeader from the fmt chunk, or returns null when the stream does not match.
 * The ad-size helpers convert between lists of AdSizeParcel and AdSessionContext, and the
 * interface methods either forward to FlagProvider or a Listener, or throw.
 */
package app.measurement.service;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.android.gms.ads.AdSize;
import ads.AdSessionContext;
import ads.AdSizeParcel;
import ads.ChunkHeader;
import ads.ExecutorHolder;
import ads.HandlerHolder;
import ads.Listener;
import ads.ListenerEvent;
import ads.WavHeader;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import measurement.FlagProvider;

import util.StringArrays;

/**
 * Holds static lookup tables and stateless helpers. Of the interface methods, only getValue and
 * dispatch do work; seekMap, track and endTracks always throw
 * UnsupportedOperationException.
 */
public final class AdSessionUtils implements Supplier, ListenerEvent, ExtractorOutput {

    /**
     * The class has no instance fields, so this instance and DEFAULT behave the same, and either
     * can be shared across threads without coordination.
     */
    public static final AdSessionUtils INSTANCE = new AdSessionUtils();
    /**
     * Paired by index with internalEventNames: both hold 33 names, and entry i here corresponds to
     * entry i there. For example, index 29 is "ad_impression" here and "_ai" there. Adding,
     * removing or reordering an entry in one array without the other shifts every later pair. The
     * four app_store_* names are identical in both arrays, at indices 10 to 13.
     */
    public static final String[] firebaseEventNames = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "firebase_campaign"};
    /**
     * Holds one name, which also sits at index 29 of firebaseEventNames.
     */
    public static final String[] impressionEventNames = {"ad_impression"};
    /**
     * "_cmp" appears twice, at index 16 (paired with "ga_campaign") and at index 32 (paired with
     * "firebase_campaign"). A conversion that starts from "_cmp" therefore depends on which match
     * StringArrays.meetsCriteria picks.
     */
    public static final String[] internalEventNames = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp"};
    /**
     * None of these 20 names appears in firebaseEventNames or internalEventNames, so these names
     * take no part in the index pairing of those two tables.
     */
    public static final String[] ecommerceEventNames = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};
    /**
     * Each int array below is an attribute list: a TypedArray obtained with it is indexed by
     * position in the array. Inserting or reordering an entry moves the index of every later
     * attribute, and every reader of that TypedArray must move with it. Here background is index 0
     * and titleTextStyle is index 28.
     */
    public static final int[] appCompatActionBarAttrs = {com.syvonia.video.player.full.hd.R.attr.background, com.syvonia.video.player.full.hd.R.attr.backgroundSplit, com.syvonia.video.player.full.hd.R.attr.backgroundStacked, com.syvonia.video.player.full.hd.R.attr.contentInsetEnd, com.syvonia.video.player.full.hd.R.attr.contentInsetEndWithActions, com.syvonia.video.player.full.hd.R.attr.contentInsetLeft, com.syvonia.video.player.full.hd.R.attr.contentInsetRight, com.syvonia.video.player.full.hd.R.attr.contentInsetStart, com.syvonia.video.player.full.hd.R.attr.contentInsetStartWithNavigation, com.syvonia.video.player.full.hd.R.attr.customNavigationLayout, com.syvonia.video.player.full.hd.R.attr.displayOptions, com.syvonia.video.player.full.hd.R.attr.divider, com.syvonia.video.player.full.hd.R.attr.elevation, com.syvonia.video.player.full.hd.R.attr.height, com.syvonia.video.player.full.hd.R.attr.hideOnContentScroll, com.syvonia.video.player.full.hd.R.attr.homeAsUpIndicator, com.syvonia.video.player.full.hd.R.attr.homeLayout, com.syvonia.video.player.full.hd.R.attr.icon, com.syvonia.video.player.full.hd.R.attr.indeterminateProgressStyle, com.syvonia.video.player.full.hd.R.attr.itemPadding, com.syvonia.video.player.full.hd.R.attr.logo, com.syvonia.video.player.full.hd.R.attr.navigationMode, com.syvonia.video.player.full.hd.R.attr.popupTheme, com.syvonia.video.player.full.hd.R.attr.progressBarPadding, com.syvonia.video.player.full.hd.R.attr.progressBarStyle, com.syvonia.video.player.full.hd.R.attr.subtitle, com.syvonia.video.player.full.hd.R.attr.subtitleTextStyle, com.syvonia.video.player.full.hd.R.attr.title, com.syvonia.video.player.full.hd.R.attr.titleTextStyle};
    /**
     * A single-entry list, so the only valid TypedArray index for it is 0. The same holds for
     * minWidthAttrs.
     */
    public static final int[] layoutGravityAttrs = {android.R.attr.layout_gravity};
    public static final int[] minWidthAttrs = {android.R.attr.minWidth};
    /**
     * Several attributes here also appear in appCompatActionBarAttrs, but at other positions;
     * height is index 3 here and 13 there. An index from one array must not be used on a
     * TypedArray built from the other.
     */
    public static final int[] actionBarLayoutAttrs = {com.syvonia.video.player.full.hd.R.attr.background, com.syvonia.video.player.full.hd.R.attr.backgroundSplit, com.syvonia.video.player.full.hd.R.attr.closeItemLayout, com.syvonia.video.player.full.hd.R.attr.height, com.syvonia.video.player.full.hd.R.attr.subtitleTextStyle, com.syvonia.video.player.full.hd.R.attr.titleTextStyle};
    /**
     * The framework layout attribute sits at index 0, ahead of the seven app attributes at indices
     * 1 to 7.
     */
    public static final int[] alertDialogAttrs = {android.R.attr.layout, com.syvonia.video.player.full.hd.R.attr.buttonIconDimen, com.syvonia.video.player.full.hd.R.attr.buttonPanelSideLayout, com.syvonia.video.player.full.hd.R.attr.listItemLayout, com.syvonia.video.player.full.hd.R.attr.listLayout, com.syvonia.video.player.full.hd.R.attr.multiChoiceItemLayout, com.syvonia.video.player.full.hd.R.attr.showTitle, com.syvonia.video.player.full.hd.R.attr.singleChoiceItemLayout};
    public static final int[] imageViewAttrs = {android.R.attr.src, com.syvonia.video.player.full.hd.R.attr.srcCompat, com.syvonia.video.player.full.hd.R.attr.tint, com.syvonia.video.player.full.hd.R.attr.tintMode};
    public static final int[] compoundButtonAttrs = {android.R.attr.thumb, com.syvonia.video.player.full.hd.R.attr.tickMark, com.syvonia.video.player.full.hd.R.attr.tickMarkTint, com.syvonia.video.player.full.hd.R.attr.tickMarkTintMode};
    /**
     * Holds only framework attributes: textAppearance at index 0, then the four absolute
     * drawables, then the start and end drawables at indices 5 and 6.
     */
    public static final int[] textViewDrawableAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * textAppearance at index 0 is the only framework attribute. The 21 app attributes that follow
     * start with the auto-size group at indices 1 to 5.
     */
    public static final int[] appCompatTextViewAttrs = {android.R.attr.textAppearance, com.syvonia.video.player.full.hd.R.attr.autoSizeMaxTextSize, com.syvonia.video.player.full.hd.R.attr.autoSizeMinTextSize, com.syvonia.video.player.full.hd.R.attr.autoSizePresetSizes, com.syvonia.video.player.full.hd.R.attr.autoSizeStepGranularity, com.syvonia.video.player.full.hd.R.attr.autoSizeTextType, com.syvonia.video.player.full.hd.R.attr.drawableBottomCompat, com.syvonia.video.player.full.hd.R.attr.drawableEndCompat, com.syvonia.video.player.full.hd.R.attr.drawableLeftCompat, com.syvonia.video.player.full.hd.R.attr.drawableRightCompat, com.syvonia.video.player.full.hd.R.attr.drawableStartCompat, com.syvonia.video.player.full.hd.R.attr.drawableTint, com.syvonia.video.player.full.hd.R.attr.drawableTintMode, com.syvonia.video.player.full.hd.R.attr.drawableTopCompat, com.syvonia.video.player.full.hd.R.attr.emojiCompatEnabled, com.syvonia.video.player.full.hd.R.attr.firstBaselineToTopHeight, com.syvonia.video.player.full.hd.R.attr.fontFamily, com.syvonia.video.player.full.hd.R.attr.fontVariationSettings, com.syvonia.video.player.full.hd.R.attr.lastBaselineToBottomHeight, com.syvonia.video.player.full.hd.R.attr.lineHeight, com.syvonia.video.player.full.hd.R.attr.textAllCaps, com.syvonia.video.player.full.hd.R.attr.textLocale};
    /**
     * The two framework attributes, windowIsFloating and windowAnimationStyle, take indices 0 and
     * 1, so the first app attribute, actionBarDivider, is index 2.
     */
    public static final int[] appCompatThemeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.syvonia.video.player.full.hd.R.attr.actionBarDivider, com.syvonia.video.player.full.hd.R.attr.actionBarItemBackground, com.syvonia.video.player.full.hd.R.attr.actionBarPopupTheme, com.syvonia.video.player.full.hd.R.attr.actionBarSize, com.syvonia.video.player.full.hd.R.attr.actionBarSplitStyle, com.syvonia.video.player.full.hd.R.attr.actionBarStyle, com.syvonia.video.player.full.hd.R.attr.actionBarTabBarStyle, com.syvonia.video.player.full.hd.R.attr.actionBarTabStyle, com.syvonia.video.player.full.hd.R.attr.actionBarTabTextStyle, com.syvonia.video.player.full.hd.R.attr.actionBarTheme, com.syvonia.video.player.full.hd.R.attr.actionBarWidgetTheme, com.syvonia.video.player.full.hd.R.attr.actionButtonStyle, com.syvonia.video.player.full.hd.R.attr.actionDropDownStyle, com.syvonia.video.player.full.hd.R.attr.actionMenuTextAppearance, com.syvonia.video.player.full.hd.R.attr.actionMenuTextColor, com.syvonia.video.player.full.hd.R.attr.actionModeBackground, com.syvonia.video.player.full.hd.R.attr.actionModeCloseButtonStyle, com.syvonia.video.player.full.hd.R.attr.actionModeCloseContentDescription, com.syvonia.video.player.full.hd.R.attr.actionModeCloseDrawable, com.syvonia.video.player.full.hd.R.attr.actionModeCopyDrawable, com.syvonia.video.player.full.hd.R.attr.actionModeCutDrawable, com.syvonia.video.player.full.hd.R.attr.actionModeFindDrawable, com.syvonia.video.player.full.hd.R.attr.actionModePasteDrawable, com.syvonia.video.player.full.hd.R.attr.actionModePopupWindowStyle, com.syvonia.video.player.full.hd.R.attr.actionModeSelectAllDrawable, com.syvonia.video.player.full.hd.R.attr.actionModeShareDrawable, com.syvonia.video.player.full.hd.R.attr.actionModeSplitBackground, com.syvonia.video.player.full.hd.R.attr.actionModeStyle, com.syvonia.video.player.full.hd.R.attr.actionModeTheme, com.syvonia.video.player.full.hd.R.attr.actionModeWebSearchDrawable, com.syvonia.video.player.full.hd.R.attr.actionOverflowButtonStyle, com.syvonia.video.player.full.hd.R.attr.actionOverflowMenuStyle, com.syvonia.video.player.full.hd.R.attr.activityChooserViewStyle, com.syvonia.video.player.full.hd.R.attr.alertDialogButtonGroupStyle, com.syvonia.video.player.full.hd.R.attr.alertDialogCenterButtons, com.syvonia.video.player.full.hd.R.attr.alertDialogStyle, com.syvonia.video.player.full.hd.R.attr.alertDialogTheme, com.syvonia.video.player.full.hd.R.attr.autoCompleteTextViewStyle, com.syvonia.video.player.full.hd.R.attr.borderlessButtonStyle, com.syvonia.video.player.full.hd.R.attr.buttonBarButtonStyle, com.syvonia.video.player.full.hd.R.attr.buttonBarNegativeButtonStyle, com.syvonia.video.player.full.hd.R.attr.buttonBarNeutralButtonStyle, com.syvonia.video.player.full.hd.R.attr.buttonBarPositiveButtonStyle, com.syvonia.video.player.full.hd.R.attr.buttonBarStyle, com.syvonia.video.player.full.hd.R.attr.buttonStyle, com.syvonia.video.player.full.hd.R.attr.buttonStyleSmall, com.syvonia.video.player.full.hd.R.attr.checkboxStyle, com.syvonia.video.player.full.hd.R.attr.checkedTextViewStyle, com.syvonia.video.player.full.hd.R.attr.colorAccent, com.syvonia.video.player.full.hd.R.attr.colorBackgroundFloating, com.syvonia.video.player.full.hd.R.attr.colorButtonNormal, com.syvonia.video.player.full.hd.R.attr.colorControlActivated, com.syvonia.video.player.full.hd.R.attr.colorControlHighlight, com.syvonia.video.player.full.hd.R.attr.colorControlNormal, com.syvonia.video.player.full.hd.R.attr.colorError, com.syvonia.video.player.full.hd.R.attr.colorPrimary, com.syvonia.video.player.full.hd.R.attr.colorPrimaryDark, com.syvonia.video.player.full.hd.R.attr.colorSwitchThumbNormal, com.syvonia.video.player.full.hd.R.attr.controlBackground, com.syvonia.video.player.full.hd.R.attr.dialogCornerRadius, com.syvonia.video.player.full.hd.R.attr.dialogPreferredPadding, com.syvonia.video.player.full.hd.R.attr.dialogTheme, com.syvonia.video.player.full.hd.R.attr.dividerHorizontal, com.syvonia.video.player.full.hd.R.attr.dividerVertical, com.syvonia.video.player.full.hd.R.attr.dropDownListViewStyle, com.syvonia.video.player.full.hd.R.attr.dropdownListPreferredItemHeight, com.syvonia.video.player.full.hd.R.attr.editTextBackground, com.syvonia.video.player.full.hd.R.attr.editTextColor, com.syvonia.video.player.full.hd.R.attr.editTextStyle, com.syvonia.video.player.full.hd.R.attr.homeAsUpIndicator, com.syvonia.video.player.full.hd.R.attr.imageButtonStyle, com.syvonia.video.player.full.hd.R.attr.listChoiceBackgroundIndicator, com.syvonia.video.player.full.hd.R.attr.listChoiceIndicatorMultipleAnimated, com.syvonia.video.player.full.hd.R.attr.listChoiceIndicatorSingleAnimated, com.syvonia.video.player.full.hd.R.attr.listDividerAlertDialog, com.syvonia.video.player.full.hd.R.attr.listMenuViewStyle, com.syvonia.video.player.full.hd.R.attr.listPopupWindowStyle, com.syvonia.video.player.full.hd.R.attr.listPreferredItemHeight, com.syvonia.video.player.full.hd.R.attr.listPreferredItemHeightLarge, com.syvonia.video.player.full.hd.R.attr.listPreferredItemHeightSmall, com.syvonia.video.player.full.hd.R.attr.listPreferredItemPaddingEnd, com.syvonia.video.player.full.hd.R.attr.listPreferredItemPaddingLeft, com.syvonia.video.player.full.hd.R.attr.listPreferredItemPaddingRight, com.syvonia.video.player.full.hd.R.attr.listPreferredItemPaddingStart, com.syvonia.video.player.full.hd.R.attr.panelBackground, com.syvonia.video.player.full.hd.R.attr.panelMenuListTheme, com.syvonia.video.player.full.hd.R.attr.panelMenuListWidth, com.syvonia.video.player.full.hd.R.attr.popupMenuStyle, com.syvonia.video.player.full.hd.R.attr.popupWindowStyle, com.syvonia.video.player.full.hd.R.attr.radioButtonStyle, com.syvonia.video.player.full.hd.R.attr.ratingBarStyle, com.syvonia.video.player.full.hd.R.attr.ratingBarStyleIndicator, com.syvonia.video.player.full.hd.R.attr.ratingBarStyleSmall, com.syvonia.video.player.full.hd.R.attr.searchViewStyle, com.syvonia.video.player.full.hd.R.attr.seekBarStyle, com.syvonia.video.player.full.hd.R.attr.selectableItemBackground, com.syvonia.video.player.full.hd.R.attr.selectableItemBackgroundBorderless, com.syvonia.video.player.full.hd.R.attr.spinnerDropDownItemStyle, com.syvonia.video.player.full.hd.R.attr.spinnerStyle, com.syvonia.video.player.full.hd.R.attr.switchStyle, com.syvonia.video.player.full.hd.R.attr.textAppearanceLargePopupMenu, com.syvonia.video.player.full.hd.R.attr.textAppearanceListItem, com.syvonia.video.player.full.hd.R.attr.textAppearanceListItemSecondary, com.syvonia.video.player.full.hd.R.attr.textAppearanceListItemSmall, com.syvonia.video.player.full.hd.R.attr.textAppearancePopupMenuHeader, com.syvonia.video.player.full.hd.R.attr.textAppearanceSearchResultSubtitle, com.syvonia.video.player.full.hd.R.attr.textAppearanceSearchResultTitle, com.syvonia.video.player.full.hd.R.attr.textAppearanceSmallPopupMenu, com.syvonia.video.player.full.hd.R.attr.textColorAlertDialogListItem, com.syvonia.video.player.full.hd.R.attr.textColorSearchUrl, com.syvonia.video.player.full.hd.R.attr.toolbarNavigationButtonStyle, com.syvonia.video.player.full.hd.R.attr.toolbarStyle, com.syvonia.video.player.full.hd.R.attr.tooltipForegroundColor, com.syvonia.video.player.full.hd.R.attr.tooltipFrameBackground, com.syvonia.video.player.full.hd.R.attr.viewInflaterClass, com.syvonia.video.player.full.hd.R.attr.windowActionBar, com.syvonia.video.player.full.hd.R.attr.windowActionBarOverlay, com.syvonia.video.player.full.hd.R.attr.windowActionModeOverlay, com.syvonia.video.player.full.hd.R.attr.windowFixedHeightMajor, com.syvonia.video.player.full.hd.R.attr.windowFixedHeightMinor, com.syvonia.video.player.full.hd.R.attr.windowFixedWidthMajor, com.syvonia.video.player.full.hd.R.attr.windowFixedWidthMinor, com.syvonia.video.player.full.hd.R.attr.windowMinWidthMajor, com.syvonia.video.player.full.hd.R.attr.windowMinWidthMinor, com.syvonia.video.player.full.hd.R.attr.windowNoTitle};
    public static final int[] actionMenuItemViewAttrs = {com.syvonia.video.player.full.hd.R.attr.allowStacking};
    public static final int[] checkedTextViewAttrs = {android.R.attr.checkMark, com.syvonia.video.player.full.hd.R.attr.checkMarkCompat, com.syvonia.video.player.full.hd.R.attr.checkMarkTint, com.syvonia.video.player.full.hd.R.attr.checkMarkTintMode};
    /**
     * Same shape as checkedTextViewAttrs: one framework drawable at index 0, followed by its
     * compat, tint and tint-mode attributes at 1 to 3.
     */
    public static final int[] compoundButtonTintAttrs = {android.R.attr.button, com.syvonia.video.player.full.hd.R.attr.buttonCompat, com.syvonia.video.player.full.hd.R.attr.buttonTint, com.syvonia.video.player.full.hd.R.attr.buttonTintMode};
    public static final int[] linearLayoutAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.syvonia.video.player.full.hd.R.attr.divider, com.syvonia.video.player.full.hd.R.attr.dividerPadding, com.syvonia.video.player.full.hd.R.attr.measureWithLargestChild, com.syvonia.video.player.full.hd.R.attr.showDividers};
    public static final int[] listPopupWindowAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    /**
     * Shares names with menuItemAttrs, but not positions. For example, enabled is index 0 here and
     * index 1 there.
     */
    public static final int[] menuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    /**
     * Thirteen framework attributes (indices 0 to 12, ending with onClick) come before ten app
     * attributes. actionLayout is therefore index 13 and tooltipText index 22.
     */
    public static final int[] menuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.syvonia.video.player.full.hd.R.attr.actionLayout, com.syvonia.video.player.full.hd.R.attr.actionProviderClass, com.syvonia.video.player.full.hd.R.attr.actionViewClass, com.syvonia.video.player.full.hd.R.attr.alphabeticModifiers, com.syvonia.video.player.full.hd.R.attr.contentDescription, com.syvonia.video.player.full.hd.R.attr.iconTint, com.syvonia.video.player.full.hd.R.attr.iconTintMode, com.syvonia.video.player.full.hd.R.attr.numericModifiers, com.syvonia.video.player.full.hd.R.attr.showAsAction, com.syvonia.video.player.full.hd.R.attr.tooltipText};
    /**
     * Only preserveIconSpacing and subMenuArrow, the last two entries at indices 7 and 8, are app
     * attributes.
     */
    public static final int[] navigationViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.syvonia.video.player.full.hd.R.attr.preserveIconSpacing, com.syvonia.video.player.full.hd.R.attr.subMenuArrow};
    public static final int[] popupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.syvonia.video.player.full.hd.R.attr.overlapAnchor};
    public static final int[] alertDialogLayoutAttrs = {com.syvonia.video.player.full.hd.R.attr.paddingBottomNoButtons, com.syvonia.video.player.full.hd.R.attr.paddingTopNoTitle};
    public static final int[] searchViewAttrs = {android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType, android.R.attr.imeOptions, com.syvonia.video.player.full.hd.R.attr.closeIcon, com.syvonia.video.player.full.hd.R.attr.commitIcon, com.syvonia.video.player.full.hd.R.attr.defaultQueryHint, com.syvonia.video.player.full.hd.R.attr.goIcon, com.syvonia.video.player.full.hd.R.attr.iconifiedByDefault, com.syvonia.video.player.full.hd.R.attr.layout, com.syvonia.video.player.full.hd.R.attr.queryBackground, com.syvonia.video.player.full.hd.R.attr.queryHint, com.syvonia.video.player.full.hd.R.attr.searchHintIcon, com.syvonia.video.player.full.hd.R.attr.searchIcon, com.syvonia.video.player.full.hd.R.attr.submitBackground, com.syvonia.video.player.full.hd.R.attr.suggestionRowLayout, com.syvonia.video.player.full.hd.R.attr.voiceIcon};
    public static final int[] spinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.syvonia.video.player.full.hd.R.attr.popupTheme};
    /**
     * thumb is index 2 here but index 0 in compoundButtonAttrs, so readers of the two arrays need
     * separate index constants.
     */
    public static final int[] switchCompatAttrs = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, com.syvonia.video.player.full.hd.R.attr.showText, com.syvonia.video.player.full.hd.R.attr.splitTrack, com.syvonia.video.player.full.hd.R.attr.switchMinWidth, com.syvonia.video.player.full.hd.R.attr.switchPadding, com.syvonia.video.player.full.hd.R.attr.switchTextAppearance, com.syvonia.video.player.full.hd.R.attr.thumbTextPadding, com.syvonia.video.player.full.hd.R.attr.thumbTint, com.syvonia.video.player.full.hd.R.attr.thumbTintMode, com.syvonia.video.player.full.hd.R.attr.track, com.syvonia.video.player.full.hd.R.attr.trackTint, com.syvonia.video.player.full.hd.R.attr.trackTintMode};
    /**
     * Holds both the framework fontFamily at index 10 and the app fontFamily at index 12. They are
     * distinct ids, so a TypedArray reports them separately and either one may be set without the
     * other.
     */
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.syvonia.video.player.full.hd.R.attr.fontFamily, com.syvonia.video.player.full.hd.R.attr.fontVariationSettings, com.syvonia.video.player.full.hd.R.attr.textAllCaps, com.syvonia.video.player.full.hd.R.attr.textLocale};
    /**
     * gravity and minHeight are the only framework attributes, at indices 0 and 1. The 28 app
     * attributes follow, from buttonGravity at 2 to titleTextColor at 29.
     */
    public static final int[] toolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, com.syvonia.video.player.full.hd.R.attr.buttonGravity, com.syvonia.video.player.full.hd.R.attr.collapseContentDescription, com.syvonia.video.player.full.hd.R.attr.collapseIcon, com.syvonia.video.player.full.hd.R.attr.contentInsetEnd, com.syvonia.video.player.full.hd.R.attr.contentInsetEndWithActions, com.syvonia.video.player.full.hd.R.attr.contentInsetLeft, com.syvonia.video.player.full.hd.R.attr.contentInsetRight, com.syvonia.video.player.full.hd.R.attr.contentInsetStart, com.syvonia.video.player.full.hd.R.attr.contentInsetStartWithNavigation, com.syvonia.video.player.full.hd.R.attr.logo, com.syvonia.video.player.full.hd.R.attr.logoDescription, com.syvonia.video.player.full.hd.R.attr.maxButtonHeight, com.syvonia.video.player.full.hd.R.attr.menu, com.syvonia.video.player.full.hd.R.attr.navigationContentDescription, com.syvonia.video.player.full.hd.R.attr.navigationIcon, com.syvonia.video.player.full.hd.R.attr.popupTheme, com.syvonia.video.player.full.hd.R.attr.subtitle, com.syvonia.video.player.full.hd.R.attr.subtitleTextAppearance, com.syvonia.video.player.full.hd.R.attr.subtitleTextColor, com.syvonia.video.player.full.hd.R.attr.title, com.syvonia.video.player.full.hd.R.attr.titleMargin, com.syvonia.video.player.full.hd.R.attr.titleMarginBottom, com.syvonia.video.player.full.hd.R.attr.titleMarginEnd, com.syvonia.video.player.full.hd.R.attr.titleMarginStart, com.syvonia.video.player.full.hd.R.attr.titleMarginTop, com.syvonia.video.player.full.hd.R.attr.titleMargins, com.syvonia.video.player.full.hd.R.attr.titleTextAppearance, com.syvonia.video.player.full.hd.R.attr.titleTextColor};
    /**
     * The framework theme (index 0) and the app theme (index 4) are different ids, so each has its
     * own slot in the TypedArray.
     */
    public static final int[] viewStubAttrs = {android.R.attr.theme, android.R.attr.focusable, com.syvonia.video.player.full.hd.R.attr.paddingEnd, com.syvonia.video.player.full.hd.R.attr.paddingStart, com.syvonia.video.player.full.hd.R.attr.theme};
    public static final int[] viewBackgroundAttrs = {android.R.attr.background, com.syvonia.video.player.full.hd.R.attr.backgroundTint, com.syvonia.video.player.full.hd.R.attr.backgroundTintMode};
    /**
     * Three framework attributes in the order id, layout, inflatedId, read at indices 0, 1 and 2.
     */
    public static final int[] viewStubLayoutAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    /**
     * Created once when the class loads and shared by every caller of this field. The constructor
     * argument is passed as given.
     */
    public static final ExecutorHolder executorHolder = new ExecutorHolder(1);
    public static final AdSessionUtils DEFAULT = new AdSessionUtils();
    /**
     * Also created once at class load and shared. Like executorHolder, its argument is passed
     * unchanged.
     */
    public static final HandlerHolder handlerHolder = new HandlerHolder(2);

    /**
     * Only peeks, through the ExtractorInput peek calls, to find and parse the fmt chunk. It
     * returns null for a non-RIFF stream, a non-WAVE form type, a bad chunk size or an oversized
     * fmt chunk. dataReader must also be an ExtractorInput, or the cast below throws
     * ClassCastException. Each peekFully passes false for allowEndOfInput, so input that ends
     * early surfaces as an IOException rather than null. A fmt chunk under 16 bytes throws
     * IllegalStateException.
     */
    public static WavHeader readWavHeader(DataReader dataReader) throws IOException {
        // Sixteen bytes is enough for the fixed fmt fields read below. The same buffer is reused
        // for every chunk header and for the 4-byte form type.
        ParsableByteArray buffer = new ParsableByteArray(16);
        // "RIFF"
        if (ChunkHeader.peek(dataReader, buffer).id != 1380533830) {
            return null;
        }
        // Writes straight into the buffer's backing array, so the position must be reset before
        // reading, or readInt would start past the bytes just peeked.
        byte[] data = (byte[]) buffer.getData();
        ExtractorInput input = (ExtractorInput) dataReader;
        input.peekFully(data, 0, 4, false);
        buffer.setPosition(0);
        // readInt is big-endian, which matches how the chunk ids are compared. The fmt fields
        // further down are little-endian.
        int riffFormat = buffer.readInt();
        // "WAVE"
        if (riffFormat != 1463899717) {
            // The capacity of 36 is only an initial size; the builder grows if the message is
            // longer.
            Log.e("WavHeaderReader", new StringBuilder(36).append("Unsupported RIFF format: ").append(riffFormat).toString());
            return null;
        }
        // Skip chunks until the "fmt " chunk is reached.
        ChunkHeader chunkHeader = ChunkHeader.peek(dataReader, buffer);
        // Each chunk that is not fmt is skipped by moving the peek position over its body. For
        // example, a chunk of size 26 advances the peek position by 26, and the next header is
        // then peeked right after it.
        while (chunkHeader.id != 1718449184) {
            // Rejecting negative sizes and sizes above Integer.MAX_VALUE keeps the (int) cast
            // below from wrapping to a wrong skip distance.
            if (chunkHeader.size < 0 || chunkHeader.size > Integer.MAX_VALUE) {
                Log.e("WavHeaderReader", "Unsupported chunk size: " + chunkHeader.size);
                return null;
            }
            input.advancePeekPosition((int) chunkHeader.size, false);
            chunkHeader = ChunkHeader.peek(dataReader, buffer);
        }
        // Unlike the other bad-input cases, a short fmt chunk fails with IllegalStateException
        // instead of returning null.
        Assertions.checkState(chunkHeader.size >= 16);
        // The fmt chunk holds 16 bytes of base fields, a 16-bit cbSize and at most cbSize extension bytes.
        if (chunkHeader.size > 16 + 2 + 0xFFFF) {
            Log.e("WavHeaderReader", "Unsupported fmt chunk size: " + chunkHeader.size);
            return null;
        }
        // Peeks the first 16 bytes of the fmt body, which the ParsableByteArray reads below in
        // little-endian order.
        input.peekFully((byte[]) buffer.getData(), 0, 16, false);
        buffer.setPosition(0);
        // The fields come in the standard WAVE fmt order: format tag, channel count, sample rate,
        // byte rate, block align and bits per sample, taking 2, 2, 4, 4, 2 and 2 bytes.
        int formatType = buffer.readLittleEndianUnsignedShort();
        int channelCount = buffer.readLittleEndianUnsignedShort();
        // readLittleEndianUnsignedIntToInt throws IllegalStateException if the unsigned value does
        // not fit in an int.
        int sampleRate = buffer.readLittleEndianUnsignedIntToInt();
        // Reads the 4-byte byte-rate field only to move the buffer past it. Its value is not used.
        buffer.readLittleEndianInt();
        int blockAlign = buffer.readLittleEndianUnsignedShort();
        int bitsPerSample = buffer.readLittleEndianUnsignedShort();
        // The size has already been checked to lie between 16 and 65553, so this cast cannot
        // overflow.
        int chunkSize = (int) chunkHeader.size;
        // Everything after the 16 fixed bytes counts as extra data, including the 2-byte cbSize
        // field. For example, a size of 18 gives 2 bytes, a size of 40 gives 24, and a size of 16
        // gives 0.
        int extraDataSize = chunkSize + -16;
        byte[] extraData;
        if (extraDataSize > 0) {
            extraData = new byte[extraDataSize];
            // Continues from the peek position just after the 16 fixed bytes, so extraData holds
            // the rest of the fmt chunk exactly.
            input.peekFully(extraData, 0, extraDataSize, false);
        } else {
            // A size of exactly 16 shares the library's empty array instead of allocating a new
            // one.
            extraData = Util.EMPTY_BYTE_ARRAY;
        }
        // The peek position is left at the end of the fmt chunk. Nothing here locates or reads the
        // data chunk.
        return new WavHeader(formatType, channelCount, sampleRate, blockAlign, bitsPerSample, extraData);
    }

    /**
     * No result is cached. Each call reads the flags FlagProvider.instance currently holds.
     */
    @Override
    public Object get() {
        // FlagProvider.instance.get() must return a non-null object; otherwise value() throws
        // NullPointerException.
        return FlagProvider.instance.get().value();
    }

    /**
     * Uses the same two tables as toInternalEventName, with internalEventNames passed first and
     * firebaseEventNames second. What comes back for a name found in neither table depends on
     * StringArrays.meetsCriteria.
     */
    public static String translateEventName(String str) {
        return StringArrays.meetsCriteria(str, internalEventNames, firebaseEventNames);
    }

    /**
     * Builds one AdSize per AdSizeParcel, keeping list order. Fluid sizes all map to
     * the shared FLUID constant, and their width and height are ignored. An empty list gives an
     * empty array. A null list throws NullPointerException at iterator(), a null element throws it
     * at the fluid check, and an element that is not an AdSizeParcel throws ClassCastException.
     */
    public static AdSessionContext createAdSessionContext(Context context, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AdSizeParcel adSizeParcel = (AdSizeParcel) it.next();
            if (adSizeParcel.fluid) {
                arrayList.add(AdSize.FLUID);
            } else {
                arrayList.add(new AdSize(adSizeParcel.width, adSizeParcel.height));
            }
        }
        // toArray fills the array sized to the list, and the cast is needed because the list is
        // raw. An empty list yields a zero-length array.
        AdSize[] array = (AdSize[]) arrayList.toArray(new AdSize[arrayList.size()]);
        // The context is passed through unchanged; this method reads nothing from it.
        return new AdSessionContext(context, array);
    }

    /**
     * Logs at error level under the fixed tag "OMIDLIB", with exc's stack trace attached to the
     * message.
     */
    public static void logOmidError(String str, Exception exc) {
        Log.e("OMIDLIB", str, exc);
    }

    /**
     * The mirror of translateEventName: firebaseEventNames is passed first and internalEventNames
     * second.
     */
    public static String toInternalEventName(String str) {
        return StringArrays.meetsCriteria(str, firebaseEventNames, internalEventNames);
    }

    /**
     * A null argument throws NullPointerException at the isFluid read. A fluid context becomes a
     * parcel with fluid true and the values -3 and 0, which createAdSessionContext ignores on the
     * way back. So only the fluid flag survives a round trip for fluid sizes.
     */
    public static AdSizeParcel toAdSizeParcel(AdSessionContext adSessionContext) {
        if (adSessionContext.isFluid) {
            return new AdSizeParcel(-3, 0, true);
        }
        // A non-fluid context copies width and height unchanged and marks the parcel not fluid.
        // For example, width 320 and height 50 give a parcel with 320, 50 and false.
        return new AdSizeParcel(adSessionContext.width, adSessionContext.height, false);
    }

    /**
     * Every call throws, so code reaching this object through its interfaces must not give it a
     * seek map.
     */
    @Override
    public void seekMap(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    /**
     * Casts obj to Listener before calling onEvent. Any other type throws ClassCastException, and
     * null throws NullPointerException.
     */
    @Override
    public void dispatch(Object obj) {
        ((Listener) obj).onEvent();
    }

    /**
     * Always throws, like seekMap and endTracks.
     */
    @Override
    public TrackOutput track(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws without touching any state; the class has no instance fields for tracks to finish.
     */
    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }
}
