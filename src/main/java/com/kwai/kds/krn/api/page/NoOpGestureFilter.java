/*
 * A single shared, stateless GestureFilter whose filter returns false for every event and flag.
 */
package com.kwai.kds.krn.api.page;

import android.view.MotionEvent;

import touch.GestureFilter;

public final class NoOpGestureFilter implements GestureFilter {
    public static final NoOpGestureFilter INSTANCE = new NoOpGestureFilter();

    @Override
    public final boolean filter(MotionEvent motionEvent, boolean flag) {
        int defaultFlag = KwaiRnGestureBackActivity.DEFAULT_FLAG;
        return false;
    }
}
