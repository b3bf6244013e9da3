// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, on no registry): one dot per page
// of the ViewPager it is given, the selected page's dot marked. Each page change is animated by the
// first commit's animation manager (app.animation.AnimationManager and app.animation.AnimationDispatcher),
// whose values come back through com.rd.IndicatorManager and are drawn here.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.model.BasePair;
import app.model.ExtendedPair;
import app.model.ExtendedPoint;
import app.model.ExtendedRecord;
import app.model.PairRecord;
import app.model.PointPair;
import app.model.PointTriple;
import app.model.SinglePoint;
import com.rd.utils.CoordinatesUtils;
import app.records.AnimationValue;
import com.syvonia.video.player.full.hd.R;
import indicator.IndicatorParams;
import indicator.IndicatorParams.AnimationType;
import indicator.Orientation;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    public final IndicatorManager manager = new IndicatorManager(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        IndicatorParams params = manager.params;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        params.animationType = AnimationType.values()[a.getInt(R.styleable.PageIndicatorView_piv_animationType, AnimationType.COLOR.ordinal())];
        params.animationDuration = a.getInt(R.styleable.PageIndicatorView_piv_animationDuration, 350);
        params.orientation = Orientation.values()[a.getInt(R.styleable.PageIndicatorView_piv_orientation, 0)];
        params.radius = a.getDimensionPixelSize(R.styleable.PageIndicatorView_piv_radius, (int) (6 * density));
        params.padding = a.getDimensionPixelSize(R.styleable.PageIndicatorView_piv_padding, (int) (8 * density));
        params.stroke = a.getDimensionPixelSize(R.styleable.PageIndicatorView_piv_strokeWidth, (int) density);
        params.scaleFactor = a.getFloat(R.styleable.PageIndicatorView_piv_scaleFactor, 0.7f);
        params.selectedColor = a.getColor(R.styleable.PageIndicatorView_piv_selectedColor, 0xFFFFFFFF);
        params.unselectedColor = a.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, 0x33FFFFFF);
        a.recycle();
    }

    /** One dot per page of the pager's adapter; the pager's current page is selected. */
    public void setViewPager(ViewPager pager) {
        IndicatorParams params = manager.params;
        params.count = pager.getAdapter().getCount();
        params.selectedPosition = params.selectingPosition = params.lastSelectedPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        IndicatorParams params = manager.params;
        params.lastSelectedPosition = params.selectedPosition;
        params.selectedPosition = params.selectingPosition = position;
        manager.animationManager.delegate.animate();
    }

    /**
     * This stub ignores pager scrolling and only animates once a page is selected, unlike
     * PageIndicatorView, which with interactive animation turned on moves its indicator along with
     * the pager's scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorParams params = manager.params;
        params.paddingLeft = getPaddingLeft();
        params.paddingTop = getPaddingTop();
        int along = params.count * params.radius * 2 + Math.max(params.count - 1, 0) * params.padding;
        // The drop rises from the dots' line to two radii above it.
        int across = params.radius * (params.animationType == AnimationType.DROP ? 4 : 2);
        boolean horizontal = params.orientation == Orientation.HORIZONTAL;
        int width = (horizontal ? along : across) + getPaddingLeft() + getPaddingRight();
        int height = (horizontal ? across : along) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        IndicatorParams p = manager.params;
        AnimationValue value = manager.value;
        for (int i = 0; i < p.count; i++) {
            boolean selected = i == p.selectedPosition;
            boolean changing = selected || i == p.lastSelectedPosition;
            int coordinate = CoordinatesUtils.getCoordinate(p, i);
            int color = selected ? p.selectedColor : p.unselectedColor;
            int scaled = (int) (p.radius * p.scaleFactor);
            int radius = p.animationType == AnimationType.SCALE && !selected
                    || p.animationType == AnimationType.SCALE_DOWN && selected ? scaled : p.radius;
            int stroke = p.animationType == AnimationType.FILL && !selected ? p.stroke : radius;
            if (value instanceof PointPair && changing) {
                color = selected ? ((PointPair) value).first : ((PointPair) value).second;
            }
            if (value instanceof ExtendedPair && changing) {
                radius = stroke = selected ? ((ExtendedPair) value).third : ((ExtendedPair) value).fourth;
            }
            if (value instanceof ExtendedPoint && changing) {
                radius = selected ? ((ExtendedPoint) value).third : ((ExtendedPoint) value).fourth;
                stroke = selected ? ((ExtendedPoint) value).fifth : ((ExtendedPoint) value).sixth;
            }
            if (value instanceof PairRecord && changing) {
                coordinate = selected ? ((PairRecord) value).first : ((PairRecord) value).second;
            }
            if (selected && (value instanceof SinglePoint || value instanceof BasePair)) {
                color = p.unselectedColor; // the moving mark is drawn below
            }
            drawDot(canvas, coordinate, crossCenter(), radius, stroke, color);
        }
        if (value instanceof SinglePoint) {
            drawDot(canvas, ((SinglePoint) value).value, crossCenter(), p.radius, p.radius, p.selectedColor);
        } else if (value instanceof PointTriple) {
            PointTriple drop = (PointTriple) value;
            drawDot(canvas, drop.first, drop.second, drop.third, drop.third, p.selectedColor);
        } else if (value instanceof BasePair) {
            BasePair worm = (BasePair) value;
            int half = value instanceof ExtendedRecord ? ((ExtendedRecord) value).third / 2 : p.radius;
            if (p.orientation == Orientation.HORIZONTAL) {
                rect.set(worm.first, crossCenter() - half, worm.second, crossCenter() + half);
            } else {
                rect.set(crossCenter() - half, worm.first, crossCenter() + half, worm.second);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(p.selectedColor);
            canvas.drawRoundRect(rect, half, half, paint);
        }
    }

    /** The dots' centre line across the axis; for the drop, the line it falls back to (radius * 3 in). */
    private int crossCenter() {
        IndicatorParams p = manager.params;
        int offset = p.orientation == Orientation.HORIZONTAL ? p.paddingTop : p.paddingLeft;
        return offset + p.radius * (p.animationType == AnimationType.DROP ? 3 : 1);
    }

    /** A disc, or a ring of the stroke width when the stroke is thinner than the radius. */
    private void drawDot(Canvas canvas, int along, int across, int radius, int stroke, int color) {
        boolean ring = stroke < radius;
        paint.setColor(color);
        paint.setStyle(ring ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(stroke);
        float r = ring ? radius - stroke / 2f : radius;
        if (manager.params.orientation == Orientation.HORIZONTAL) {
            canvas.drawCircle(along, across, r, paint);
        } else {
            canvas.drawCircle(across, along, r, paint);
        }
    }
}
