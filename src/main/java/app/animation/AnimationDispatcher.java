/*
 * Turns the animation type and settings in IndicatorParams into a running animation. animate()
 * switches on the type's ordinal and calls one private builder per type. Each builder reads
 * colors, radius, positions or duration from params, and creates its animation object on first use
 * and keeps it in the shared AnimatorCache. It then refreshes that object's values where they
 * differ from what it stored, and either moves it to the progress field in interactive mode or
 * starts it. Positional builders map indicator positions to x coordinates through getXCoordinate,
 * and each builder stores the animation it ran in the animator field.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rd.utils.CoordinatesUtils;

import animations.BaseAnimation;
import animations.ColorAnimation;
import animations.DropAnimation;
import animations.FillAnimation;
import animations.ScaleAnimation;
import animations.ScaleDownAnimation;
import animations.SlideAnimation;
import animations.SwapAnimation;
import animations.ThinWormAnimation;
import animations.WormAnimation;

import indicator.IndicatorParams;
import indicator.Orientation;

public class AnimationDispatcher {

    /**
     * Holds one lazily created instance per animation kind, so repeated animate() calls reuse
     * objects rather than building new ones. Its owner is the listener given to the constructor
     * and is passed to every animation the builders create.
     */
    public AnimatorCache cache;

    /**
     * The animation most recently started or moved by a builder; an ordinal that matches no case
     * leaves it as it was.
     */
    public BaseAnimation animator;
    /**
     * The same object the cache holds as its owner.
     */
    public AnimatorCache.Callback listener;

    /**
     * Source of every value the builders read; it is read again on each animate() call, so changes
     * made between calls take effect on the next one.
     */
    public IndicatorParams params;
    /**
     * When true, builders hand progress to the animation's progress setter instead of calling
     * start(). It is separate from params.interactiveAnimation, which only picks the pair of
     * positions a positional animation runs between.
     */
    public boolean interactive;
    /**
     * Read only when interactive is true, and passed unchanged to setProgress or setThinProgress.
     */
    public float progress;

    /**
     * The listener serves twice: as the cache owner that new animations receive, and as the object
     * noAnimation notifies.
     */
    public AnimationDispatcher(IndicatorParams params, AnimatorCache.Callback listener) {
        this.cache = new AnimatorCache(listener);
        this.listener = listener;
        this.params = params;
    }

    /**
     * Each call refreshes and runs only the animation for the current type; an ordinal above 9
     * reaches default and does nothing, leaving animator unchanged.
     */
    public final void animate() {
        // Cases follow the ordinal order of the indicator's animation type.
        switch (params.getAnimationType().ordinal()) {
            case 0:
                noAnimation();
                break;

            case 1:
                colorAnimation();
                break;

            case 2:
                scaleAnimation();
                break;

            case 3:
                wormAnimation();
                break;

            case 4:
                slideAnimation();
                break;

            case 5:
                fillAnimation();
                break;

            case 6:
                thinWormAnimation();
                break;

            case 7:
                swapAnimation();
                break;

            case 8:
                dropAnimation();
                break;

            case 9:
                scaleDownAnimation();
                break;

            default:
                break;
        }
    }

    private void colorAnimation() {
        int selectedColor = params.selectedColor;
        int unselectedColor = params.unselectedColor;
        long duration = params.animationDuration;

        if (cache.colorAnimation == null) {
            cache.colorAnimation = new ColorAnimation(cache.owner);
        }
        ColorAnimation animation = cache.colorAnimation;

        // Holders are rebuilt only when an animator already exists and either stored color
        // differs, so a call with unchanged colors keeps the current values. The colors are stored
        // before the holders are made, since the holder factory receives no color arguments.
        if (animation.animator != null
                && (animation.unselectedColor != unselectedColor || animation.selectedColor != selectedColor)) {
            animation.unselectedColor = unselectedColor;
            animation.selectedColor = selectedColor;

            PropertyValuesHolder colorStart = animation.createColorPropertyHolder(false);
            PropertyValuesHolder colorEnd = animation.createColorPropertyHolder(true);

            animation.animator.setValues(colorStart, colorEnd);
        }

        // Duration is applied on every call, whether or not the holders were rebuilt.
        animation.setDuration(duration);
        // Interactive mode moves the animation to progress without starting it; otherwise start()
        // runs it. The other builders make the same choice.
        if (this.interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        this.animator = animation;
    }

    private void scaleAnimation() {
        int selectedColor = params.selectedColor;
        int unselectedColor = params.unselectedColor;
        int radius = params.radius;
        float scaleFactor = params.scaleFactor;
        long duration = params.animationDuration;

        if (cache.scaleAnimation == null) {
            cache.scaleAnimation = new ScaleAnimation(cache.owner);
        }
        ScaleAnimation animation = cache.scaleAnimation;
        // Unlike color and fill, scale passes all its values to with() on every call and has no
        // change check here.
        animation.with(unselectedColor, selectedColor, radius, scaleFactor);
        animation.setDuration(duration);

        if (this.interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        this.animator = animation;
    }

    private void scaleDownAnimation() {
        int selectedColor = params.selectedColor;
        int unselectedColor = params.unselectedColor;
        int radius = params.radius;
        float scaleFactor = params.scaleFactor;
        long duration = params.animationDuration;

        if (cache.scaleDownAnimation == null) {
            cache.scaleDownAnimation = new ScaleDownAnimation(cache.owner);
        }
        ScaleDownAnimation animation = cache.scaleDownAnimation;
        // Same flow as scaleAnimation, but on the separately cached ScaleDownAnimation instance.
        animation.with(unselectedColor, selectedColor, radius, scaleFactor);
        animation.setDuration(duration);

        if (this.interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        this.animator = animation;
    }

    private void wormAnimation() {
        int fromPosition;
        int toPosition;

        // With params.interactiveAnimation the motion runs from the selected position to the one
        // being selected; otherwise it runs from the previously selected position to the current
        // one. Example: lastSelectedPosition 1 and selectedPosition 3 give from 1 and to 3.
        if (params.interactiveAnimation) {
            fromPosition = params.selectedPosition;
            toPosition = params.selectingPosition;
        } else {
            fromPosition = params.lastSelectedPosition;
            toPosition = params.selectedPosition;
        }

        int fromX = getXCoordinate(fromPosition);
        int toX = getXCoordinate(toPosition);

        // Direction comes from positions, not coordinates; equal positions give false.
        boolean isRightSide = toPosition > fromPosition;
        int radius = params.radius;
        long duration = params.animationDuration;

        if (cache.wormAnimation == null) {
            cache.wormAnimation = new WormAnimation(cache.owner);
        }
        // The chained with() and withDuration() calls yield the WormAnimation that is run and
        // stored below.
        WormAnimation animation = cache.wormAnimation.with(fromX, toX, radius, isRightSide)
                .withDuration(duration);

        if (this.interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        this.animator = animation;
    }

    private void thinWormAnimation() {
        int fromPosition;
        int toPosition;

        if (params.interactiveAnimation) {
            fromPosition = params.selectedPosition;
            toPosition = params.selectingPosition;
        } else {
            fromPosition = params.lastSelectedPosition;
            toPosition = params.selectedPosition;
        }

        int fromX = getXCoordinate(fromPosition);
        int toX = getXCoordinate(toPosition);

        boolean isRightSide = toPosition > fromPosition;
        int radius = params.radius;
        long animationDuration = params.animationDuration;

        if (cache.thinWormAnimation == null) {
            cache.thinWormAnimation = new ThinWormAnimation(cache.owner);
        }
        ThinWormAnimation animation = cache.thinWormAnimation;
        animation.with(fromX, toX, radius, isRightSide);
        // Duration goes to the duration field and, when the animator is a ValueAnimator, to the
        // animator too; a null animator or one of another type only gets the field.
        animation.duration = animationDuration;

        Animator animator = animation.animator;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(animationDuration);
        }

        if (this.interactive) {
            // The thin worm uses setThinProgress rather than setProgress in interactive mode.
            animation.setThinProgress(progress);
        } else {
            animation.start();
        }

        this.animator = animation;
    }

    private void slideAnimation() {
        int fromPosition;
        int toPosition;

        if (params.interactiveAnimation) {
            fromPosition = params.selectedPosition;
            toPosition = params.selectingPosition;
        } else {
            fromPosition = params.lastSelectedPosition;
            toPosition = params.selectedPosition;
        }

        int fromX = getXCoordinate(fromPosition);
        int toX = getXCoordinate(toPosition);

        long duration = params.animationDuration;

        if (cache.slideAnimation == null) {
            cache.slideAnimation = new SlideAnimation(cache.owner);
        }
        SlideAnimation animation = cache.slideAnimation;

        // The holder is replaced only when an animator exists and either end x changes; the cast
        // requires the stored animator to be a ValueAnimator.
        if (animation.animator != null
                && (animation.coordinateStart != fromX || animation.coordinateEnd != toX)) {
            animation.coordinateStart = fromX;
            animation.coordinateEnd = toX;

            // One int holder from fromX to toX replaces all values on the animator, with
            // IntEvaluator interpolating between the two ints.
            PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", fromX, toX);
            holder.setEvaluator(new IntEvaluator());
            ((ValueAnimator) animation.animator).setValues(holder);
        }

        animation.setDuration(duration);
        if (this.interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        this.animator = animation;
    }

    private void fillAnimation() {
        int selectedColor = params.selectedColor;
        int unselectedColor = params.unselectedColor;
        int radius = params.radius;
        int stroke = params.stroke;
        long duration = params.animationDuration;

        if (cache.fillAnimation == null) {
            cache.fillAnimation = new FillAnimation(cache.owner);
        }
        FillAnimation animation = cache.fillAnimation;

        // A difference in either color, the radius or the stroke rebuilds all six holders, because
        // setValues replaces the animator's whole set of values.
        if (animation.animator != null
                && (animation.unselectedColor != unselectedColor
                || animation.selectedColor != selectedColor
                || animation.radius != radius
                || animation.stroke != stroke)) {
            animation.unselectedColor = unselectedColor;
            animation.selectedColor = selectedColor;
            animation.radius = radius;
            animation.stroke = stroke;

            PropertyValuesHolder colorStart = animation.createColorPropertyHolder(false);
            PropertyValuesHolder colorEnd = animation.createColorPropertyHolder(true);

            PropertyValuesHolder radiusStart = animation.createRadiusPropertyHolder(false);
            PropertyValuesHolder radiusEnd = animation.createRadiusPropertyHolder(true);

            PropertyValuesHolder strokeStart = animation.createStrokePropertyHolder(false);
            PropertyValuesHolder strokeEnd = animation.createStrokePropertyHolder(true);

            animation.animator.setValues(colorStart, colorEnd, radiusStart, radiusEnd, strokeStart, strokeEnd);
        }

        animation.setDuration(duration);
        if (this.interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        this.animator = animation;
    }

    private void dropAnimation() {
        int fromPosition;
        int toPosition;

        if (params.interactiveAnimation) {
            fromPosition = params.selectedPosition;
            toPosition = params.selectingPosition;
        } else {
            fromPosition = params.lastSelectedPosition;
            toPosition = params.selectedPosition;
        }

        int fromX = getXCoordinate(fromPosition);
        int toX = getXCoordinate(toPosition);

        long duration = params.animationDuration;

        if (cache.dropAnimation == null) {
            cache.dropAnimation = new DropAnimation(cache.owner);
        }
        DropAnimation animation = cache.dropAnimation;

        if (animation.animator != null
                && (animation.coordinateStart != fromX || animation.coordinateEnd != toX)) {
            animation.coordinateStart = fromX;
            animation.coordinateEnd = toX;

            // Two holders cover the same span in opposite directions: with fromX 40 and toX 100,
            // one runs 40 to 100 and the other 100 to 40.
            PropertyValuesHolder offset = animation.createPropertyHolder("ANIMATION_COORDINATE", fromX, toX);
            PropertyValuesHolder reverse = animation.createPropertyHolder("ANIMATION_COORDINATE_REVERSE", toX, fromX);
            ((ValueAnimator) animation.animator).setValues(offset, reverse);
        }

        animation.setDuration(duration);
        if (this.interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        this.animator = animation;
    }

    private void swapAnimation() {
        int fromPosition;
        int toPosition;

        if (params.interactiveAnimation) {
            fromPosition = params.selectedPosition;
            toPosition = params.selectingPosition;
        } else {
            fromPosition = params.lastSelectedPosition;
            toPosition = params.selectedPosition;
        }

        int fromX = getXCoordinate(fromPosition);
        int toX = getXCoordinate(toPosition);

        // Cross-axis offset: top padding for horizontal indicators, left padding otherwise.
        int offset = params.paddingTop;
        int paddingLeft = params.paddingLeft;

        if (params.getOrientation() != Orientation.HORIZONTAL) {
            offset = paddingLeft;
        }

        int radius = params.radius;
        // Example: radius 6 and offset 10 give fromHeight 6*3+10 = 28 and toHeight 10+6 = 16.
        int fromHeight = radius * 3 + offset;
        int toHeight = offset + radius;

        long duration = params.animationDuration;

        if (cache.swapAnimation == null) {
            cache.swapAnimation = new SwapAnimation(cache.owner);
        }
        SwapAnimation animation = cache.swapAnimation;
        // Stored before the rebuild check, because the rebuild reads animation.duration to time
        // its child animators.
        animation.duration = duration;

        Animator animator = animation.animator;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }

        // A new AnimatorSet is built only when a coordinate, height or radius differs from what
        // the cached animation stored; otherwise the existing animator runs again unchanged.
        if (animation.coordinateStart != fromX ||
                animation.coordinateEnd != toX ||
                animation.heightStart != fromHeight ||
                animation.heightEnd != toHeight ||
                animation.radius != radius) {

            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.animator = set;

            animation.coordinateStart = fromX;
            animation.coordinateEnd = toX;
            animation.heightStart = fromHeight;
            animation.heightEnd = toHeight;
            animation.radius = radius;

            // Truncated to int: radius 6 gives 4, and radius 7 gives 4 as well (7/1.5 = 4.67).
            int reducedRadius = (int) (radius / 1.5);

            long fullDuration = animation.duration;
            // Integer division: a 350 ms duration gives 175 ms halves, and 351 ms also gives 175.
            long halfDuration = fullDuration / 2L;

            // The forward x motion gets the full duration, while each of the four height and
            // radius animators gets half.
            ValueAnimator forwardAnimator = animation.createValueAnimator(fromX, toX, fullDuration, 1);

            // The left pair takes height from fromHeight down to toHeight and radius down to
            // reducedRadius.
            ValueAnimator leftStretch = animation.createValueAnimator(fromHeight, toHeight, halfDuration, 2);
            ValueAnimator leftDecrease = animation.createValueAnimator(radius, reducedRadius, halfDuration, 3);

            // The right pair reverses the left pair. The set below chains both after leftStretch,
            // so they run in the second half while forwardAnimator, started with the left pair, is
            // still running.
            ValueAnimator rightStretch = animation.createValueAnimator(toHeight, fromHeight, halfDuration, 2);
            ValueAnimator rightDecrease = animation.createValueAnimator(reducedRadius, radius, halfDuration, 3);

            ((AnimatorSet) animation.animator)
                    .play(leftStretch).with(leftDecrease).with(forwardAnimator)
                    .before(rightStretch)
                    .before(rightDecrease);
        }

        if (this.interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        this.animator = animation;
    }

    /**
     * The cast requires the listener to be a com.rd.IndicatorManager. This path leaves cache and animator
     * untouched.
     */
    private void noAnimation() {
        ((com.rd.IndicatorManager) this.listener).onValueUpdated(null);
    }

    /**
     * The position is mapped through CoordinatesUtils using the current params.
     */
    private int getXCoordinate(int position) {

        return CoordinatesUtils.getCoordinate(params, position);
    }
}
