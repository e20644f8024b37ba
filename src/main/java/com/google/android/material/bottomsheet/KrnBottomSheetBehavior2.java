package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import sheetmodel.LockSlideStatusInfo;

/** Behavior of the slide-to-full-screen sheet: dragging can be turned off and the expanded top capped. */
public class KrnBottomSheetBehavior2<V extends View> extends KrnBottomSheetBehavior<V> {

    public KrnBottomSheetBehavior2() {
    }

    public KrnBottomSheetBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float slideOffset;

    public void x(boolean disableDrag) {
        setDraggable(!disableDrag);
    }

    public void u(LockSlideStatusInfo info) {
        setDraggable(!info.mLock);
    }

    /** Records the last slide offset: -1 hidden, 0 at the peek height (half screen), 1 expanded. */
    public void w(float slideOffset) {
        this.slideOffset = slideOffset;
    }

    /** How far the sheet is from half screen to full screen, 0 to 1. */
    public float q() {
        return Math.max(0f, Math.min(1f, slideOffset));
    }

    /** Whether the sheet is between half screen and full screen. */
    public boolean r() {
        return slideOffset >= 0f;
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
