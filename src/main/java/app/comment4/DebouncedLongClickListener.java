/*
 * Long-click listener that drops long clicks arriving within intervalMillis of the last one it
 * passed on, and hands the rest to onThrottledLongClick.
 */
package app.comment4;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

public abstract class DebouncedLongClickListener implements View.OnLongClickListener {
    /**
     * Starts at zero, so the first long click always passes.
     */
    public long lastClickTime;
    public long intervalMillis;

    public DebouncedLongClickListener() {
        // Default window of one second.
        this(1000L);
    }

    public DebouncedLongClickListener(long intervalMillis) {
        if (PatchProxy.applyVoidLong(DebouncedLongClickListener.class, "1", this, intervalMillis)) {
            return;
        }

        this.intervalMillis = intervalMillis;
    }
    @Override
    public boolean onLongClick(@Nullable View view) {
        Object apply = PatchProxy.applyOneRefs(view, this, DebouncedLongClickListener.class, "2");
        if (apply != PatchProxyResult.class)
            return (Boolean) apply;

        // 频繁点击屏蔽
        if (System.currentTimeMillis() - lastClickTime < intervalMillis) {
            // A dropped long click reports not consumed and does not reset the timer.
            return false;
        }
        boolean isConsumed = onThrottledLongClick(view);

        // The time is stamped after the handler returns, so the window counts from when handling
        // finished, not when it began.
        lastClickTime = System.currentTimeMillis();

        return isConsumed;
    }

    public abstract boolean onThrottledLongClick(@Nullable View view);
}
