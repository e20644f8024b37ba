// Stand-in for the Groot slide library's pager that pages the feed one item per screen.
package com.kwai.library.groot.slide.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class KwaiGrootViewPager extends ViewPager {
    public KwaiGrootViewPager(Context context) {
        super(context);
    }

    public KwaiGrootViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
