// Stand-in for the Kwai widget library's CustomRefreshLayout: the pull-to-refresh layout that screens subclass.
package com.kwai.library.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class CustomRefreshLayout extends RefreshLayout {

    public CustomRefreshLayout(Context context) {
        super(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
