/*
 * Wraps a MaterialShapeDrawable and draws it only while the current state set has both an enabled
 * and an active state, as judged by RippleUtils.hasEnabledActiveState. onStateChange forwards each
 * state set to the wrapped drawable and records the enabled-active flag in the ShapeDrawableState,
 * and draw reads that flag. Bounds, alpha, colour filter, tint and shape model are all forwarded
 * to the wrapped drawable. Drawables that share one state object therefore share these settings
 * until mutate gives one of them its own copy.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.Shapeable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.core.graphics.drawable.TintAwareDrawable;

public class ShapeAppearanceDrawable extends Drawable implements Shapeable, TintAwareDrawable {
    public ShapeDrawableState drawableState;

    /**
     * Holds the wrapped drawable and the last enabled-active flag. newDrawable hands each new
     * drawable a copy, not this object.
     */
    public static final class ShapeDrawableState extends Drawable.ConstantState {
        public MaterialShapeDrawable shapeDrawable;
        public boolean enabledPressed;

        public ShapeDrawableState(MaterialShapeDrawable shapeDrawable) {
            this.shapeDrawable = shapeDrawable;
            this.enabledPressed = false;
        }

        /**
         * Copies through the wrapped drawable's constant state, so the copy gets its own
         * MaterialShapeDrawable instance along with the flag.
         */
        public ShapeDrawableState(ShapeDrawableState materialShapeDrawableState) {
            this.shapeDrawable = (MaterialShapeDrawable)
                    materialShapeDrawableState.shapeDrawable.getConstantState().newDrawable();
            this.enabledPressed = materialShapeDrawableState.enabledPressed;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @Override
        public Drawable newDrawable() {
            return new ShapeAppearanceDrawable(new ShapeDrawableState(this));
        }
    }

    public ShapeAppearanceDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this(new ShapeDrawableState(new MaterialShapeDrawable(shapeAppearanceModel)));
    }

    public ShapeAppearanceDrawable(ShapeDrawableState materialShapeDrawableState) {
        this.drawableState = materialShapeDrawableState;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.drawableState.enabledPressed) {
            this.drawableState.shapeDrawable.draw(canvas);
        }
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return this.drawableState;
    }

    @Override
    public int getOpacity() {
        return this.drawableState.shapeDrawable.getOpacity();
    }

    /**
     * Always true, so the view system passes state changes to onStateChange.
     */
    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.drawableState.shapeDrawable.setBounds(rect);
    }

    /**
     * Returns true when the enabled-active flag flips, which tells the caller to redraw; otherwise
     * it reports whether the base class or the wrapped drawable changed. Example: going from {} to
     * a set holding enabled and pressed turns the flag on and returns true.
     */
    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        if (this.drawableState.shapeDrawable.setState(stateSet)) {
            changed = true;
        }
        boolean result = true;
        boolean enabledActive = RippleUtils.hasEnabledActiveState(stateSet);
        if (this.drawableState.enabledPressed != enabledActive) {

            this.drawableState.enabledPressed = enabledActive;
        } else {
            result = changed;
        }
        return result;
    }

    @Override
    public Drawable mutate() {
        // Replaces the shared state with a copy, so later tint, alpha or shape changes stop
        // reaching other drawables that use the old state.
        this.drawableState = new ShapeDrawableState(this.drawableState);
        return this;
    }

    @Override
    public void setAlpha(int i) {
        this.drawableState.shapeDrawable.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawableState.shapeDrawable.setColorFilter(colorFilter);
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.drawableState.shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        this.drawableState.shapeDrawable.invalidateSelf();
    }

    @Override
    public ShapeAppearanceModel getShapeAppearanceModel() {
        return this.drawableState.shapeDrawable.getShapeAppearanceModel();
    }

    @Override
    public void setTint(int i) {
        this.drawableState.shapeDrawable.setTint(i);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        this.drawableState.shapeDrawable.setTintList(colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        this.drawableState.shapeDrawable.setTintMode(mode);
    }
}
