package com.velbeno.gifshow.image;

import android.content.Context;
import android.util.AttributeSet;

public class KwaiZoomImageView extends KwaiImageView {
    public KwaiZoomImageView(Context context) {
        super(context);
    }

    public KwaiZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KwaiZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
