/*
 * A pager measured from its width alone.
 */
package com.caltatia.pharmacy.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as it is wide.
 */
public class SquareViewPager extends ViewPager {

    public SquareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for the height too makes ViewPager measure a square; for example,
        // a 400 px EXACTLY width gives a height of 400 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
