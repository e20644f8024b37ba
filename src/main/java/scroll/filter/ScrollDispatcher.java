/*
 * Forwards scroll events from a ViewGroup to an optional ScrollListener, and content-size changes
 * to an optional ContentSizeListener, doing nothing when the matching listener is null. Position
 * updates are skipped when they match the last dispatched position. Reach-start and reach-end
 * events are each throttled to one per 50 ms of wall-clock time. Drag and momentum events read the
 * current scroll offsets from the ViewGroup passed in and forward the velocities unchanged. Each
 * method first lets PatchProxy handle the call and returns if it did.
 */
package scroll.filter;

import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;

import app.layout2.ContentSizeListener;
import app.layout2.ScrollListener;

public class ScrollDispatcher
{
    /**
     * Last position passed to onScroll; it starts at -1, so an initial (0, 0) is still dispatched.
     */
    public int lastScrollX;
    public int lastScrollY;
    /**
     * Wall-clock times of the last onReachStart and onReachEnd calls; they start at zero, so the
     * first call after construction passes the 50 ms check.
     */
    public long lastReachStartMs;
    public long lastReachEndMs;
    public ScrollListener scrollListener;
    public ContentSizeListener contentSizeListener;

    public void setScrollListener(final ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setContentSizeListener(final ContentSizeListener contentSizeListener) {
        this.contentSizeListener = contentSizeListener;
    }

    public ScrollDispatcher() {
        if (PatchProxy.applyVoid(this, ScrollDispatcher.class, "1")) {
            return;
        }
        this.lastScrollX = -1;
        this.lastScrollY = -1;
    }

    public void dispatchScrollStateChanged(final int state) {
        if (PatchProxy.applyVoidInt(ScrollDispatcher.class, "10", this, state)) {
            return;
        }
        if (this.scrollListener != null) {
            this.scrollListener.onScrollStateChanged(state);
        }
    }

    public void dispatchContentSizeChanged(final int width, final int height) {
        if (PatchProxy.applyVoidIntInt(ScrollDispatcher.class, "9", this, width, height)) {
            return;
        }
        if (this.contentSizeListener != null) {
            this.contentSizeListener.onContentSizeChanged(width, height);
        }
    }

    public void dispatchScroll(final int scrollX, final int scrollY) {
        if (PatchProxy.applyVoidIntInt(ScrollDispatcher.class, "2", this, scrollX, scrollY)) {
            return;
        }
        // With no listener this returns before updating lastScrollX/Y, so positions seen while
        // nothing is listening are not recorded.
        if (this.scrollListener == null) {
            return;
        }
        // Example: dispatching (0, 120) twice forwards only the first call; a later (0, 121) is
        // forwarded.
        if (this.lastScrollX == scrollX && this.lastScrollY == scrollY) {
            return;
        }
        this.lastScrollX = scrollX;
        this.lastScrollY = scrollY;
        this.scrollListener.onScroll(scrollX, scrollY);
    }

    public void dispatchScrollBeginDrag(final ViewGroup viewGroup, final int velocityX, final int velocityY) {
        if (PatchProxy.applyVoidObjectIntInt(ScrollDispatcher.class, "3", this, viewGroup, velocityX, velocityY)) {
            return;
        }
        if (this.scrollListener != null) {
            this.scrollListener.onScrollBeginDrag(viewGroup.getScrollX(), viewGroup.getScrollY(), velocityX, velocityY);
        }
    }

    public void dispatchScrollEndDrag(final ViewGroup viewGroup, final int velocityX, final int velocityY) {
        if (PatchProxy.applyVoidObjectIntInt(ScrollDispatcher.class, "4", this, viewGroup, velocityX, velocityY)) {
            return;
        }
        if (this.scrollListener != null) {
            this.scrollListener.onScrollEndDrag(viewGroup.getScrollX(), viewGroup.getScrollY(), velocityX, velocityY);
        }
    }

    public void dispatchMomentumScrollBegin(final ViewGroup viewGroup, final int velocityX, final int velocityY) {
        if (PatchProxy.applyVoidObjectIntInt(ScrollDispatcher.class, "7", this, viewGroup, velocityX, velocityY)) {
            return;
        }
        if (this.scrollListener != null) {
            this.scrollListener.onMomentumScrollBegin(viewGroup.getScrollX(), viewGroup.getScrollY(), velocityX, velocityY);
        }
    }

    public void dispatchMomentumScrollEnd(final ViewGroup viewGroup, final int velocityX, final int velocityY) {
        if (PatchProxy.applyVoidObjectIntInt(ScrollDispatcher.class, "8", this, viewGroup, velocityX, velocityY)) {
            return;
        }
        if (this.scrollListener != null) {
            this.scrollListener.onMomentumScrollEnd(viewGroup.getScrollX(), viewGroup.getScrollY(), velocityX, velocityY);
        }
    }

    public void dispatchReachEnd(final ViewGroup viewGroup, final int velocityX, final int velocityY) {
        if (PatchProxy.applyVoidObjectIntInt(ScrollDispatcher.class, "6", this, viewGroup, velocityX, velocityY)) {
            return;
        }
        if (this.scrollListener != null) {
            final long currentTimeMillis = System.currentTimeMillis();
            // Example: a reach-end at t=1000 fires and stores 1000, a call at 1040 is dropped (40
            // is not over 50), and one at 1051 fires. The stamp changes only when an event fires,
            // so dropped calls don't extend the window.
            if (currentTimeMillis - this.lastReachEndMs > 50L) {
                this.lastReachEndMs = currentTimeMillis;
                this.scrollListener.onReachEnd(viewGroup.getScrollX(), viewGroup.getScrollY(), velocityX, velocityY);
            }
        }
    }

    public void dispatchReachStart(final ViewGroup viewGroup, final int velocityX, final int velocityY) {
        if (PatchProxy.applyVoidObjectIntInt(ScrollDispatcher.class, "5", this, viewGroup, velocityX, velocityY)) {
            return;
        }
        if (this.scrollListener != null) {
            final long currentTimeMillis = System.currentTimeMillis();
            // Tracked apart from lastReachEndMs, so a recent reach-end does not throttle reaching
            // the start.
            if (currentTimeMillis - this.lastReachStartMs > 50L) {
                this.lastReachStartMs = currentTimeMillis;
                this.scrollListener.onReachStart(viewGroup.getScrollX(), viewGroup.getScrollY(), velocityX, velocityY);
            }
        }
    }

    /**
     * The last position and reach times are not reset, so a listener set afterwards won't receive
     * a position equal to the last one dispatched.
     */
    public void clearListeners() {
        this.scrollListener = null;
        this.contentSizeListener = null;
    }
}
