/*
 * Holds tap-tracking state: the touch slop from the system view configuration, an optional
 * listener, and press and move flags.
 */
package ui.touch;

import android.content.Context;
import android.view.ViewConfiguration;

public class TapTracker {
    public final float touchSlop;
    public TapListener listener;

    public float downX;
    public float downY;
    public long downTime;

    public boolean pressed;
    public boolean moved;

    public interface TapListener {
        boolean onClick();
    }

    public TapTracker(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.reset();
    }

    /**
     * reset also clears the listener, while resetFlags clears only the press and move flags.
     */
    public void reset() {
        this.listener = null;
        this.resetFlags();
    }

    public void resetFlags() {
        this.pressed = false;
        this.moved = false;
    }

    public void setListener(TapListener listener) {
        this.listener = listener;
    }
}
