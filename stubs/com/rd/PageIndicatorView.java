/*
 * Stand-in for PageIndicatorView (com.rd), which no registry here serves: a row of dots, one for
 * each page of a ViewPager, the current page's dot in the selected colour.
 */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws one dot of radius 4dp per page, each centred in a four-radius cell, with the selected
 * page's dot in selectedColor. At density 2 the radius is 8px, so five pages measure 160px by 32px
 * plus padding. Page changes only follow the adapter if setDynamicCount(true) came before
 * setViewPager.
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 4 * getResources().getDisplayMetrics().density;
    private int selectedColor = 0xffffffff;
    private int unselectedColor = 0x66ffffff;
    private boolean dynamicCount;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the count follows later changes of the pager adapter's page count. */
    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    /** Takes the count and selection from the pager and follows its page changes. */
    public void setViewPager(final ViewPager pager) {
        if (pager.getAdapter() != null) {
            count = pager.getAdapter().getCount();
            if (dynamicCount) {
                pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        count = pager.getAdapter().getCount();
                        requestLayout();
                        invalidate();
                    }
                });
            }
        }
        selection = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selection = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getSelection() {
        return selection;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 4 * radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (4 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - count * 4 * radius) / 2 + 2 * radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * 4 * radius, getHeight() / 2f, radius, paint);
        }
    }
}
