/*
 * Staggered grid layout manager that turns off gap handling and, like the other managers here,
 * passes pending offset, duration and centering settings through a ScrollState into the next
 * smoothScrollToPosition, which consumes and clears them. Scroll-state changes and vertical
 * scrolling log any Exception from the superclass instead of throwing it; onLayoutChildren catches
 * only IndexOutOfBoundsException, so other layout errors still propagate. Every method opens with
 * a PatchProxy check that can replace its body.
 */
package com.zalnedex.component.listview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import logging.TkLogger;
import scrolling.KrnDynamicHostView;

public class TKStaggeredGridLayoutManager extends StaggeredGridLayoutManager implements KrnDynamicHostView {

    public WeakReference<RecyclerView> recyclerView;
    public Method cachedMethod;
    public ScrollState scrollState;
    public boolean hasPendingLayout;

    public TKStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        if (PatchProxy.applyVoidIntInt(TKStaggeredGridLayoutManager.class, "1", this, spanCount, orientation)) {
            return;
        }
        cachedMethod = null;
        hasPendingLayout = false;
        initScrollState();
    }

    public TKStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (PatchProxy.isSupport(TKStaggeredGridLayoutManager.class) && PatchProxy.applyVoidFourRefs(context, attrs, defStyleAttr, defStyleRes, this,
                TKStaggeredGridLayoutManager.class,
                "2")) {
            return;
        }
        cachedMethod = null;
        hasPendingLayout = false;
        initScrollState();
    }

    /**
     * Called by both constructors after super, so every instance ends with GAP_HANDLING_NONE and a
     * fresh ScrollState unless a PatchProxy hit returns first.
     */
    public void initScrollState() {
        if (PatchProxy.applyVoid(this, TKStaggeredGridLayoutManager.class, "3")) {
            return;
        }
        // With GAP_HANDLING_NONE the superclass makes no attempt to fill gaps that appear between
        // spans.
        setGapStrategy(GAP_HANDLING_NONE);
        scrollState = new ScrollState();
    }

    @Override
    public void setScrollOffset(int offset) {
        if (PatchProxy.applyVoidInt(TKStaggeredGridLayoutManager.class, "5", this, offset)) {
            return;
        }
        // Stored until the next smooth scroll; a later setOffset call before it overwrites the
        // earlier one.
        scrollState.setOffset(offset);
    }

    @Override
    public void setScrollDuration(int duration) {
        if (PatchProxy.applyVoidInt(TKStaggeredGridLayoutManager.class, "6", this, duration)) {
            return;
        }
        // Milliseconds; 0 or less falls back to distance-based timing.
        scrollState.setDuration(duration);
    }

    @Override
    public void enableSnapToEnd() {
        if (PatchProxy.applyVoid(this, TKStaggeredGridLayoutManager.class, "7")) {
            return;
        }
        scrollState.enableSnapToEnd();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (PatchProxy.applyVoidObjectObjectInt(TKStaggeredGridLayoutManager.class, "8", this, recyclerView, state, position)) {
            return;
        }
        // The scroller takes the pending settings and ScrollState resets them, so each applies to
        // this one scroll.
        startSmoothScroll(scrollState.createSmoothScroller(recyclerView, state, position));
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        if (PatchProxy.applyVoidIntInt(TKStaggeredGridLayoutManager.class, "9", this, position, offset)) {
            return;
        }
        // Instant jump through the superclass; ScrollState values are not consumed.
        super.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public void requestSimpleAnimationsInNextLayout() {
        if (PatchProxy.applyVoid(this, TKStaggeredGridLayoutManager.class, "10")) {
            return;
        }
        super.requestSimpleAnimationsInNextLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (PatchProxy.applyVoidInt(TKStaggeredGridLayoutManager.class, "12", this, state)) {
            return;
        }
        try {
            super.onScrollStateChanged(state);
        } catch (Exception e) {
            // The exception message is used as the log label here, unlike the fixed labels in the
            // other managers.
            TkLogger.logException(e.getMessage(), e);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Object apply = PatchProxy.applyIntObjectObject(TKStaggeredGridLayoutManager.class, "11", this, dy, recycler, state);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            TkLogger.logException(e.getMessage(), e);
        }
        // A logged failure reports that 0 pixels were scrolled vertically.
        return 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (PatchProxy.applyVoidTwoRefs(recycler, state, this, TKStaggeredGridLayoutManager.class, "13")) {
            return;
        }
        // Only index errors are caught; any other exception from the superclass layout propagates
        // to the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // layout errors of this kind are only logged
            TkLogger.logException(e.getMessage(), e);
        }
        state.getItemCount();
    }
}
