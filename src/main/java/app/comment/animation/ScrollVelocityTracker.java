/*
 * Stores a fast threshold, a slow threshold and a sample count, logging them on construction, and
 * keeps a ScrollListener with onFastScroll and onSlowScroll callbacks that is set through
 * setListener.
 */
package app.comment.animation;

import com.kwai.robust.PatchProxy;

import app.common.Logger2;

public class ScrollVelocityTracker {
    public int     fastThreshold;
    public int     slowThreshold;
    public int     sampleCount;
    /**
     * The counters and window start begin at zero and started begins false; nothing in this class
     * changes them or calls the listener.
     */
    public int     sampleIndex = 0;
    public int     fastCount = 0;
    public long    windowStartMs = 0;
    public int     slowCount = 0;
    public boolean started = false;

    public ScrollListener listener;

    public interface ScrollListener {
        void onFastScroll();

        void onSlowScroll();
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    public ScrollVelocityTracker(int fastThreshold,int slowThreshold,int sampleCount) {
        if (PatchProxy.applyVoidIntIntInt(ScrollVelocityTracker.class, "1", this, fastThreshold, slowThreshold, sampleCount)) {
            return;
        }
        this.fastThreshold = fastThreshold;
        this.slowThreshold = slowThreshold;
        this.sampleCount = sampleCount;
        Logger2.get().info("ScrollVelocityTracker","fastThreshold:"+fastThreshold+" slowThreshold:"+slowThreshold+" sampleCount:"+sampleCount);
    }

}
