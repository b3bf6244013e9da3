// Stand-in for PageIndicatorView's IndicatorManager (com.rd.IndicatorManager, minified a_2): holds the
// indicator's params and its animation manager (app.client.ClientHolder), and takes each animation
// value (b = onValueUpdated) for the view to draw.
package com.rd;

import android.view.View;

import app.animation.AnimatorCache;
import app.client.ClientHolder;
import app.records.MediaRecord;
import indicator.IndicatorParams;

public class a_2 implements AnimatorCache.Callback {

    public final IndicatorParams params = new IndicatorParams();
    public final ClientHolder holder = new ClientHolder(params, this);
    /** The last value an animation gave, null when none (no animation). */
    public MediaRecord value;
    private final View view;

    public a_2(View view) {
        this.view = view;
    }

    public void b(MediaRecord value) {
        this.value = value;
        view.invalidate();
    }
}
