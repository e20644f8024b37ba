package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Behavior of the slide-to-full-screen sheet: dragging can be turned off and the expanded top capped. */
public class KrnBottomSheetBehavior2<V extends View> extends KrnBottomSheetBehavior<V> {

    public KrnBottomSheetBehavior2() {
    }

    public KrnBottomSheetBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void x(boolean disableDrag) {
        setDraggable(!disableDrag);
    }

    /** Keeps the expanded sheet topOffset px below the parent's top by limiting the sheet's height. */
    public void v(int topOffset) {
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null || !(child.getParent() instanceof View)) {
            return;
        }
        child.getLayoutParams().height = ((View) child.getParent()).getHeight() - topOffset;
        child.requestLayout();
    }
}
