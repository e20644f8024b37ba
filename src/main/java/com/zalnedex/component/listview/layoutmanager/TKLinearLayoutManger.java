/*
 * Linear layout manager that keeps pending scroll settings in a ScrollState and applies them on
 * the next smoothScrollToPosition. Callers set offset, duration or centering first; building the
 * scroller copies these values and clears them, so they last for one scroll only. onLayoutChildren
 * and both scrollBy methods wrap the superclass call and log any Exception rather than rethrow it.
 * A PatchProxy check at the top of each method can return a replacement result and skip the body.
 */
package com.zalnedex.component.listview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.TkLogger;
import scrolling.KrnDynamicHostView;

public class TKLinearLayoutManger extends LinearLayoutManager implements KrnDynamicHostView {

    /**
     * Created in each constructor after super; stays null if a PatchProxy hit returns before
     * initScrollState.
     */
    public ScrollState scrollState;

    public TKLinearLayoutManger(Context context) {
        super(context);
        if (PatchProxy.applyVoidOneRefs(context, this, TKLinearLayoutManger.class, "1")) {
            return;
        }
        initScrollState();
    }

    public TKLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        if (PatchProxy.applyVoidObjectIntBoolean(TKLinearLayoutManger.class, "2", this, context, orientation, reverseLayout)) {
            return;
        }
        initScrollState();
    }

    public TKLinearLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (PatchProxy.isSupport(TKLinearLayoutManger.class) && PatchProxy.applyVoidFourRefs(context, attrs, defStyleAttr, defStyleRes, this,
                TKLinearLayoutManger.class, "3")) {
            return;
        }
        initScrollState();
    }

    public void initScrollState() {
        if (PatchProxy.applyVoid(this, TKLinearLayoutManger.class, "4")) {
            return;
        }
        // A fresh ScrollState starts with offset 0, no centering and duration -1.
        scrollState = new ScrollState();
    }

    @Override
    public void setScrollOffset(int offset) {
        if (PatchProxy.applyVoidInt(TKLinearLayoutManger.class, "5", this, offset)) {
            return;
        }
        // Deferred: the value is consumed by the next createSmoothScroller call.
        scrollState.setOffset(offset);
    }

    @Override
    public void setScrollDuration(int duration) {
        if (PatchProxy.applyVoidInt(TKLinearLayoutManger.class, "6", this, duration)) {
            return;
        }
        // A positive value fixes the next smooth scroll's time in milliseconds.
        scrollState.setDuration(duration);
    }

    @Override
    public void enableSnapToEnd() {
        if (PatchProxy.applyVoid(this, TKLinearLayoutManger.class, "7")) {
            return;
        }
        scrollState.enableSnapToEnd();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (PatchProxy.applyVoidObjectObjectInt(TKLinearLayoutManger.class, "8", this, recyclerView, state, position)) {
            return;
        }
        // Building the scroller clears the pending offset, duration and flag, so they do not
        // repeat on later scrolls.
        ScrollState.PositionSmoothScroller positionSmoothScroller = scrollState.createSmoothScroller(recyclerView, state,
                position);
        startSmoothScroll(positionSmoothScroller);
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        if (PatchProxy.applyVoidIntInt(TKLinearLayoutManger.class, "9", this, position, offset)) {
            return;
        }
        // Immediate positioning by the superclass; pending ScrollState values stay untouched for
        // the next smooth scroll.
        super.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (PatchProxy.applyVoidTwoRefs(recycler, state, this, TKLinearLayoutManger.class, "10")) {
            return;
        }
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // Exceptions from the layout pass are logged and dropped, leaving whatever children
            // were laid out before the failure.
            TkLogger.logException("onLayoutChildren", e);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Object apply = PatchProxy.applyIntObjectObject(TKLinearLayoutManger.class, "11", this, dx, recycler, state);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            TkLogger.logException("scrollHorizontallyBy", e);
        }
        // After a caught failure the method reports 0, meaning nothing was scrolled horizontally.
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Object apply = PatchProxy.applyIntObjectObject(TKLinearLayoutManger.class, "12", this, dy, recycler, state);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            TkLogger.logException("scrollVerticallyBy", e);
        }
        // Same fallback for vertical scrolling: a logged failure yields 0 pixels.
        return 0;
    }

}
