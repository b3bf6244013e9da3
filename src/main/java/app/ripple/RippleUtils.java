/*
 * Static helpers for ripple colours. One picks a state's colour with its alpha boosted, one
 * replaces a null colour list, and one checks a state set for an enabled-and-active combination.
 * The state arrays are shared constants.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

public class RippleUtils {
    public static final String TAG = RippleUtils.class.getSimpleName();
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public RippleUtils() {
    }

    /**
     * Takes the colour for stateSet, falling back to the list's default, or to 0 for a null list,
     * and doubles its alpha up to 255. Example: alpha 64 gives 128, alpha 200 gives 255, and a
     * null list gives 0.
     */
    public static int compositeRippleColor(ColorStateList rippleColor, int[] stateSet) {
        int defaultColor = 0;
        if (rippleColor != null) {
            defaultColor = rippleColor.getColorForState(stateSet, rippleColor.getDefaultColor());
        }

        int resultRippleColor = defaultColor;
        return ColorUtils.setAlphaComponent(resultRippleColor, Math.min(Color.alpha(resultRippleColor) * 2, 255));
    }

    /**
     * Returns the list unchanged, or a single-colour list of 0 for null. On SDK 22 to 27 it only
     * logs a warning when the default colour is fully transparent while the enabled-pressed colour
     * is not.
     */
    public static ColorStateList sanitizeColorStateList(ColorStateList rippleColor) {
        if (rippleColor != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 22 && sdkInt <= 27) {
                boolean rippleColorHasTransparentDefault = Color.alpha(rippleColor.getDefaultColor()) == 0;
                boolean rippleColorHasOpaqueEnabledState = Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0;
                if (rippleColorHasTransparentDefault && rippleColorHasOpaqueEnabledState) {
                    Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                }
            }

            return rippleColor;
        } else {
            return ColorStateList.valueOf(0);
        }
    }

    /**
     * True only when the array holds 16842910 and at least one of the other three ids; order does
     * not matter. Example: {16842910, 16842919} is true, {16842919} alone is false, and an empty
     * array is false.
     */
    public static boolean hasEnabledActiveState(int[] stateSet) {
        boolean containsStateEnabled = false;
        boolean containsStateActive = false;

        for (int stateSetEntry : stateSet) {
            if (stateSetEntry == 16842910) {
                containsStateEnabled = true;
            } else if (stateSetEntry == 16842908 || stateSetEntry == 16842919 || stateSetEntry == 16843623) {
                containsStateActive = true;
            }
        }

        return containsStateEnabled && containsStateActive;
    }
}
