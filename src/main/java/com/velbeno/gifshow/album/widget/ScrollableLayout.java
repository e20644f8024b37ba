package com.velbeno.gifshow.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrollableLayout extends FrameLayout {
    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
