// Stand-in for zhpan's viewpager indicator (com.zhpan.indicator.IndicatorView), which can't be had
// here. Only the members the app calls. It keeps the page count and the current page of the pager
// it follows and draws one bar per page, the current one in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorStyle;
    private int slideMode;
    private int pageSize;
    private int currentPosition;
    private int normalColor;
    private int checkedColor;
    private float sliderWidth;
    private float sliderHeight;
    private ViewPager viewPager;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public IndicatorView setSlideMode(int mode) {
        slideMode = mode;
        return this;
    }

    public IndicatorView setPageSize(int size) {
        pageSize = size;
        return this;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderWidth(float width) {
        sliderWidth = width;
        return this;
    }

    public IndicatorView setSliderHeight(float height) {
        sliderHeight = height;
        return this;
    }

    /** Follows the pager's current page from now on. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
    }

    /** Takes the page count and current page from the pager, if one is set, and redraws. */
    public void notifyDataChanged() {
        if (viewPager != null) {
            if (viewPager.getAdapter() != null) {
                pageSize = viewPager.getAdapter().getCount();
            }
            currentPosition = viewPager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Unlike the library, style and slide mode are ignored: each page is a plain bar with a
        // half-width gap, so width 20 puts bars at 0, 30 and 60.
        float gap = sliderWidth / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            float left = i * (sliderWidth + gap);
            canvas.drawRect(left, 0f, left + sliderWidth, sliderHeight, paint);
        }
    }
}
