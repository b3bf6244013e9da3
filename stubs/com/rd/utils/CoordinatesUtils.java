// Stand-in for PageIndicatorView's CoordinatesUtils (com.rd.utils): where a dot's centre lies along
// the indicator's axis.
package com.rd.utils;

import indicator.IndicatorParams;
import indicator.Orientation;

public class CoordinatesUtils {

    /** Padding before the first dot, then one diameter plus the gap per earlier dot, then a radius. */
    public static int getCoordinate(IndicatorParams params, int position) {
        int start = params.getOrientation() == Orientation.HORIZONTAL ? params.paddingLeft : params.paddingTop;
        return start + params.radius + position * (params.radius * 2 + params.padding);
    }
}
