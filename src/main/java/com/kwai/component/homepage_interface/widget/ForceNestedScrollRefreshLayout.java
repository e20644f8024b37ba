/*
 * Turns every vertical drag on this refresh layout into nested scrolling. On each move it offers
 * the drag distance to a nested scrolling parent and starts a vertical nested scroll, then lets
 * the base class handle the event as usual. lastTouchY links each down to the moves that follow
 * it. onStartNestedScroll accepts only vertical nested scrolls, and only while the layout is
 * enabled.
 */
package com.kwai.component.homepage_interface.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.kwai.library.widget.refresh.CustomRefreshLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ForceNestedScrollRefreshLayout extends CustomRefreshLayout {
    public int lastTouchY;
    public int[] offsetInWindow;
    public int[] consumed;

    public ForceNestedScrollRefreshLayout(Context context) {
        super(context);
        if (PatchProxy.applyVoidOneRefs(context, this, ForceNestedScrollRefreshLayout.class, "1")) {
            return;
        }
        this.offsetInWindow = new int[2];
        this.consumed = new int[2];
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Object apply = PatchProxy.applyOneRefs(motionEvent, this, ForceNestedScrollRefreshLayout.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        int action = motionEvent.getAction();
        // Action 0 is down and 2 is move; any other action goes straight to the base class.
        if (action == 0) {
            // Raw Y is relative to the screen, so the delta is not skewed when this view moves
            // under the finger.
            this.lastTouchY = (int) motionEvent.getRawY();
        } else if (action == 2) {
            int rawY = (int) motionEvent.getRawY();
            // A finger moving down 30 px gives deltaY 30 and dy -30; in the View convention, a
            // negative dy scrolls content toward its top.
            int deltaY = rawY - this.lastTouchY;
            this.lastTouchY = rawY;
            // Offer the drag to the nested scrolling parent first
            dispatchNestedPreScroll(0, -deltaY, this.consumed, this.offsetInWindow);
            // 2 is the vertical scroll axis flag.
            startNestedScroll(2);
        }
        return super.onTouchEvent(motionEvent);
    }

    public ForceNestedScrollRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.applyVoidTwoRefs(context, attributeSet, this, ForceNestedScrollRefreshLayout.class, "2")) {
            return;
        }
        this.offsetInWindow = new int[2];
        this.consumed = new int[2];
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        Object apply = PatchProxy.applyObjectObjectInt(ForceNestedScrollRefreshLayout.class, "3", this, child, target, nestedScrollAxes);
        // Bit 2 is the vertical axis, so horizontal-only nested scrolls are refused, and so is any
        // nested scroll while the layout is disabled.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : isEnabled() && (nestedScrollAxes & 2) != 0;
    }
}
