package com.syvonia.video.player.full.hd.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The PIN being typed, shown as a row of dots: a filled dot for each digit entered.
 */
public class PFCodeView extends LinearLayout {

    public static final int CODE_LENGTH = 4;

    private final StringBuilder code = new StringBuilder();
    private final View[] dots = new View[CODE_LENGTH];

    public PFCodeView(Context context) {
        this(context, null);
    }

    public PFCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 16 dp in pixels, e.g. 48 px at density 3. Half a dot's margin on each side leaves one
        // dot-width between dots.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < CODE_LENGTH; i++) {
            dots[i] = new View(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dots[i], params);
        }
        showDots();
    }

    /** Adds a digit (ignored when the code is complete) and returns the code's length. */
    public int input(String digit) {
        if (code.length() < CODE_LENGTH) {
            // Length counts characters, so each call is expected to add one digit.
            code.append(digit);
            showDots();
        }
        return code.length();
    }

    /** Removes the last digit and returns the code's length. */
    public int deleteDigit() {
        if (code.length() > 0) {
            code.deleteCharAt(code.length() - 1);
            showDots();
        }
        return code.length();
    }

    public void clear() {
        code.setLength(0);
        showDots();
    }

    public String getCode() {
        return code.toString();
    }

    private void showDots() {
        for (int i = 0; i < CODE_LENGTH; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(2, 0xFF1565C0);
            // The first code.length() dots are filled. The rest show only the outline.
            dot.setColor(i < code.length() ? 0xFF1565C0 : 0x00000000);
            dots[i].setBackground(dot);
        }
    }
}
