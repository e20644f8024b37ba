package com.kwai.moved.impls.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KsAlbumScaleLayout extends FrameLayout {
    public KsAlbumScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
