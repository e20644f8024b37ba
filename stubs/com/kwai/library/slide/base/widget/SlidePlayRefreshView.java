// Stand-in for the Kwai slide library's pull-to-refresh view of a slide page: the widget library's refresh layout.
package com.kwai.library.slide.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.kwai.library.widget.refresh.RefreshLayout;

public class SlidePlayRefreshView extends RefreshLayout {

    public SlidePlayRefreshView(Context context) {
        super(context);
    }

    public SlidePlayRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
