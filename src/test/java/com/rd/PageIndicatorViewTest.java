package com.rd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PointPair;
import indicator.IndicatorParams;

@RunWith(RobolectricTestRunner.class)
public class PageIndicatorViewTest {

    @Test
    public void selectedDotFollowsThePageThroughTheAnimation() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 4; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
        });
        PageIndicatorView indicator = new PageIndicatorView(RuntimeEnvironment.getApplication());
        indicator.setViewPager(pager);

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        IndicatorParams params = indicator.manager.params;
        assertEquals(4, params.count);
        assertEquals(2, params.selectedPosition);
        assertEquals(0, params.lastSelectedPosition);
        PointPair colors = (PointPair) indicator.manager.value;
        assertEquals(params.selectedColor, colors.first);
        assertEquals(params.unselectedColor, colors.second);
    }
}
