/*
 * Carries one-shot smooth-scroll settings (an extra pixel offset, a centering flag and a fixed
 * duration) that callers set before a scroll, then turns them into a PositionSmoothScroller.
 * createSmoothScroller copies the pending values into the new scroller and resets them, so each
 * setting affects only the next scroll. Each method first consults PatchProxy, and a hit returns
 * its result in place of the body.
 */
package com.zalnedex.component.listview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ScrollState {

    // 加到计算出的滚动距离上的偏移量
    public int offset;
    /**
     * When true, the next scroller reports snap preference 10000, which calculateDtToFit treats as
     * centering; false keeps SNAP_TO_START (-1).
     */
    public boolean snapToEnd;
    /**
     * Fixed scroll time in milliseconds; any value of 0 or less, including the default -1, leaves
     * timing to LinearSmoothScroller.
     */
    public int duration;

    public ScrollState() {
        if (PatchProxy.applyVoid(this, ScrollState.class, "1")) {
            return;
        }
        duration = -1;
    }


    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void enableSnapToEnd() {
        snapToEnd = true;
    }

    public PositionSmoothScroller createSmoothScroller(RecyclerView recyclerView, RecyclerView.State state,
            int position) {
        Object apply = PatchProxy.applyObjectObjectInt(ScrollState.class, "2", this, recyclerView, state, position);
        if (apply != PatchProxyResult.class) {
            return (PositionSmoothScroller) apply;
        }

        PositionSmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.offset = offset;
        smoothScroller.snapToEnd = snapToEnd;
        smoothScroller.duration = duration;
        // Reset after copying so values set for one scroll do not carry into the next.
        offset = 0;
        snapToEnd = false;
        duration = -1;
        smoothScroller.setTargetPosition(position);
        return smoothScroller;
    }

    public static class PositionSmoothScroller extends LinearSmoothScroller {

        public int offset;
        public boolean snapToEnd;
        public int duration;

        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateTimeForScrolling(int dx) {
            Object apply = PatchProxy.applyInt(PositionSmoothScroller.class, "2", this, dx);
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }

            // A positive duration replaces the distance-based time, whatever dx is.
            if (duration > 0) {
                return duration;
            }
            return super.calculateTimeForScrolling(dx);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            if (PatchProxy.isSupport(PositionSmoothScroller.class)) {
				Object apply = PatchProxy.apply(new Object[]{viewStart, viewEnd, boxStart, boxEnd, snapPreference}, this, PositionSmoothScroller.class, "1");
				if (apply != PatchProxyResult.class) {
					return ((Number) apply).intValue();
				}
			}
            // 10000: 将目标 view 居中于容器
            if (snapPreference == 10000) {
                // Centers the view in the box: with box 0..1000 and view 200..300, the centers 500
                // and 250 give 250, and an offset of 20 makes it 270.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2) + offset;
            }
            // For SNAP_TO_START the superclass aligns the view's start with the box start, e.g.
            // box start 0 and view start 300 give -300, before the offset is added.
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offset;
        }

        @Override
        public int getVerticalSnapPreference() {
            return snapToEnd ? 10000 : -1;
        }

        @Override
        public int getHorizontalSnapPreference() {
            return snapToEnd ? 10000 : -1;
        }
    }
}
