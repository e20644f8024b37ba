package com.velbeno.gifshow.album.widget.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A layer of the album preview page that takes no touch: every event passes through to the views
 * below it.
 */
public class KSAPassThroughEventView extends View {
    public KSAPassThroughEventView(Context context) {
        super(context);
    }

    public KSAPassThroughEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
