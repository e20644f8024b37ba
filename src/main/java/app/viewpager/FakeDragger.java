/*
 * Simulates a drag on a ViewPager2 by scrolling its RecyclerView directly and logging matching
 * motion events in a VelocityTracker. Calls must come in order: beginFakeDrag resets offsets,
 * prepares the tracker and records a DOWN at the origin. Each fakeDragBy then scrolls by whole
 * pixels while keeping the fractional remainder. endFakeDrag turns the tracked velocity into a
 * fling. fakeDragBy and endFakeDrag do nothing and return false while dragCallback.j() is false;
 * beginFakeDrag returns false while dragCallback.i() is true.
 */
package app.viewpager;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.e_2;

/**
 * Fake drags a ViewPager2 by scrolling its RecyclerView and feeding fake motion events
 * to a velocity tracker for the final fling.
 */
public final class FakeDragger {
    public final ViewPager2 viewPager;
    public final e_2 dragCallback;
    public final RecyclerView recyclerView;

    public VelocityTracker velocityTracker;
    public int maximumFlingVelocity;
    /**
     * Running total of requested offsets with the sign inverted, kept as a float so fractions
     * accumulate.
     */
    public float dragOffset;
    public long fakeDragStartTime;

    /**
     * Whole pixels already passed to scrollBy; the gap to dragOffset is the fraction not yet
     * scrolled.
     */
    public int consumedDragPixels;

    public FakeDragger(ViewPager2 vp, e_2 callback, RecyclerView rv) {
        viewPager = vp;
        dragCallback = callback;
        recyclerView = rv;
    }

    public boolean isFakeDragging() {
        return dragCallback.j();
    }

    public boolean beginFakeDrag() {
        if (dragCallback.i()) {
            return false;
        }

        // Reset both counters so the pixel rounding below starts from zero for every drag.
        consumedDragPixels = 0;
        dragOffset = 0;
        fakeDragStartTime = SystemClock.uptimeMillis();

        ensureVelocityTracker();
        dragCallback.m();

        // stopScroll runs only when dragCallback.k() is false.
        if (!dragCallback.k()) {
            // Stop a scroll in progress
            recyclerView.stopScroll();
        }

        // DOWN at the origin and the start time anchors the tracker before any MOVE events arrive.
        dispatchFakeMotionEvent(fakeDragStartTime, MotionEvent.ACTION_DOWN, 0, 0);
        return true;
    }

    public boolean fakeDragBy(float offsetPxFloat) {
        if (!dragCallback.j()) {
            return false;
        }

        dragOffset -= offsetPxFloat;
        // Only the rounded new part is scrolled. Example: three calls of 0.4 give dragOffset -0.4,
        // -0.8 and -1.2, scrolling 0, -1 and 0 pixels, so no fraction is lost.
        final int offsetPx = Math.round(dragOffset - consumedDragPixels);
        consumedDragPixels += offsetPx;
        final long offsetTime = SystemClock.uptimeMillis();

        final boolean isHorizontal = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        final int offsetX = isHorizontal ? offsetPx : 0;
        final int offsetY = isHorizontal ? 0 : offsetPx;
        // Event coordinates use the total offset rather than this step, so the tracker sees one
        // continuous path from the DOWN at 0.
        final float x = isHorizontal ? dragOffset : 0f;
        final float y = isHorizontal ? 0f : dragOffset;
        recyclerView.scrollBy(offsetX, offsetY);
        dispatchFakeMotionEvent(offsetTime, MotionEvent.ACTION_MOVE, x, y);
        return true;
    }

    public boolean endFakeDrag() {
        if (!dragCallback.j()) {
            return false;
        }

        dragCallback.o();

        VelocityTracker velocityTracker = this.velocityTracker;

        // 1000 gives pixels per second, capped at the device's scaled maximum fling velocity.
        velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
        final int xVelocity = (int) velocityTracker.getXVelocity();
        final int yVelocity = (int) velocityTracker.getYVelocity();
        // When RecyclerView declines the fling, viewPager.p() is called instead.
        if (!recyclerView.fling(xVelocity, yVelocity)) {
            viewPager.p();
        }
        return true;
    }

    /**
     * The tracker is obtained once and reused, being cleared at each new drag; the maximum
     * velocity is read from ViewConfiguration only on first use.
     */
    public final void ensureVelocityTracker() {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
            final ViewConfiguration configuration = ViewConfiguration.get(viewPager.getContext());
            maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        } else {
            velocityTracker.clear();
        }
    }

    public final void dispatchFakeMotionEvent(long eventTime, int action, float x, float y) {
        // Every event uses the drag start as its down time. The event is recycled right after the
        // tracker records it, because MotionEvent.obtain takes it from a shared pool.
        MotionEvent ev = MotionEvent.obtain(fakeDragStartTime, eventTime, action, x, y, 0);
        velocityTracker.addMovement(ev);
        ev.recycle();
    }
}
