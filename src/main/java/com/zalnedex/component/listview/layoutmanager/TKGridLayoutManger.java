/*
 * Grid layout manager that routes smooth scrolls through a ScrollState, so the offset, duration
 * and centering flag set by the host through the setters apply to the next smoothScrollToPosition
 * call and are then cleared. The setters must therefore be called before that scroll to take
 * effect. Layout and scroll passes catch any Exception from the superclass and log it instead of
 * letting it propagate. Every method begins with a PatchProxy check whose hit replaces the body.
 */
package com.zalnedex.component.listview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.TkLogger;
import scrolling.KrnDynamicHostView;

public class TKGridLayoutManger extends GridLayoutManager implements KrnDynamicHostView {

    /**
     * Holds pending scroll settings between setter calls and the next smooth scroll; assigned by
     * initScrollState after the superclass constructor runs.
     */
    public ScrollState scrollState;

    public TKGridLayoutManger(Context context, int spanCount) {
        super(context, spanCount);
        if (PatchProxy.applyVoidObjectInt(TKGridLayoutManger.class, "1", this, context, spanCount)) {
            return;
        }
        initScrollState();
    }

    public TKGridLayoutManger(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        if (PatchProxy.isSupport(TKGridLayoutManger.class) && PatchProxy.applyVoidFourRefs(context, spanCount, orientation, reverseLayout, this,
                TKGridLayoutManger.class, "2")) {
            return;
        }
        initScrollState();
    }

    public TKGridLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (PatchProxy.isSupport(TKGridLayoutManger.class) && PatchProxy.applyVoidFourRefs(context, attrs, defStyleAttr, defStyleRes, this,
                TKGridLayoutManger.class, "3")) {
            return;
        }
        initScrollState();
    }

    /**
     * Calling this again replaces the ScrollState and drops any settings not yet consumed.
     */
    public void initScrollState() {
        if (PatchProxy.applyVoid(this, TKGridLayoutManger.class, "4")) {
            return;
        }
        scrollState = new ScrollState();
    }

    @Override
    public void setScrollOffset(int offset) {
        if (PatchProxy.applyVoidInt(TKGridLayoutManger.class, "5", this, offset)) {
            return;
        }
        // Only stored here; the offset is added to the scroll distance when the next smooth scroll
        // is built.
        scrollState.setOffset(offset);
    }

    @Override
    public void enableSnapToEnd() {
        if (PatchProxy.applyVoid(this, TKGridLayoutManger.class, "6")) {
            return;
        }
        scrollState.enableSnapToEnd();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (PatchProxy.applyVoidObjectObjectInt(TKGridLayoutManger.class, "7", this, recyclerView, state, position)) {
            return;
        }
        // createSmoothScroller resets the pending settings, so a second call without new setter
        // calls uses defaults again.
        startSmoothScroll(scrollState.createSmoothScroller(recyclerView, state, position));
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        if (PatchProxy.applyVoidIntInt(TKGridLayoutManger.class, "8", this, position, offset)) {
            return;
        }
        // Jumps without animation through the superclass; ScrollState settings are neither read
        // nor reset here.
        super.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public void setScrollDuration(int duration) {
        if (PatchProxy.applyVoidInt(TKGridLayoutManger.class, "9", this, duration)) {
            return;
        }
        // Milliseconds for the next smooth scroll; 0 or less keeps the default timing.
        scrollState.setDuration(duration);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (PatchProxy.applyVoidTwoRefs(recycler, state, this, TKGridLayoutManger.class, "10")) {
            return;
        }
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // Any Exception from layout is logged and swallowed, so the layout pass ends early
            // instead of crashing.
            TkLogger.logException("onLayoutChildren", e);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Object apply = PatchProxy.applyIntObjectObject(TKGridLayoutManger.class, "11", this, dx, recycler, state);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            TkLogger.logException("scrollHorizontallyBy", e);
        }
        // Reached only after a logged failure; 0 tells RecyclerView that no horizontal distance
        // was consumed.
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Object apply = PatchProxy.applyIntObjectObject(TKGridLayoutManger.class, "12", this, dy, recycler, state);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            TkLogger.logException("scrollVerticallyBy", e);
        }
        // As with horizontal scrolling, a failure reports 0 pixels scrolled.
        return 0;
    }
}
