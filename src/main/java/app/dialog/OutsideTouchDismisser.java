/*
 * Touch listener that lets a dialog treat taps outside its content as outside touches. Touches
 * inside the content rectangle are not consumed. Other touches are copied, rewritten where needed,
 * and handed to Dialog.onTouchEvent, which may cancel the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchDismisser implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchDismisser(Dialog dialog, Rect bounds) {
        this.dialog = dialog;
        this.left = bounds.left;
        this.top = bounds.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final View content = v.findViewById(android.R.id.content);
        // Content bounds, shifted by the stored left and top offsets, in the touched view's
        // coordinates.
        RectF region = new RectF(left + content.getLeft(),
                top + content.getTop(),
                left + content.getLeft() + content.getWidth(),
                top + content.getTop() + content.getHeight()
        );
        if (region.contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent translated = MotionEvent.obtain(event);
        // A finger lifted outside the content is reported as ACTION_OUTSIDE.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            translated.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Before API 28, the copy becomes a down event at (-slop-1, -slop-1), for example (-17,
        // -17) for a slop of 16, which lies outside the window by more than the slop.
        if (Build.VERSION.SDK_INT < 28) {
            translated.setAction(MotionEvent.ACTION_DOWN);
            translated.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }
        v.performClick();
        return this.dialog.onTouchEvent(translated);
    }
}
