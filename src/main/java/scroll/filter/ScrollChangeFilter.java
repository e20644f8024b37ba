/*
 * Decides whether a scroll position is worth reporting: shouldUpdate returns true when the
 * position differs from the last call or more than 10 ms of uptime have passed, and it records
 * each call either way.
 */
package scroll.filter;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ScrollChangeFilter
{
    public int lastX;
    public int lastY;
    public long lastTimeMs;

    public ScrollChangeFilter() {
        if (PatchProxy.applyVoid(this, ScrollChangeFilter.class, "1")) {
            return;
        }
        this.lastX = Integer.MIN_VALUE;
        this.lastY = Integer.MIN_VALUE;
        // Starting at -11 makes the first call pass: at uptime 0, 0 - (-11) = 11 > 10.
        this.lastTimeMs = -11L;
    }

    public boolean shouldUpdate(final int x, final int y) {
        final Object result = PatchProxy.applyIntInt(ScrollChangeFilter.class, "2", this, x, y);
        if (result != PatchProxyResult.class) {
            return (boolean)result;
        }
        final long uptimeMillis = SystemClock.uptimeMillis();
        final boolean changed = uptimeMillis - this.lastTimeMs > 10L || this.lastX != x || this.lastY != y;
        this.lastTimeMs = uptimeMillis;
        this.lastX = x;
        this.lastY = y;
        return changed;
    }
}
