package bottomsheet;

import com.kwai.kds.krn.api.page.KwaiRnGestureBackActivity;

/**
 * Turns the page's swipe-back on or off once its gesture helper is attached.
 */
public final class GestureBackEnabler implements Runnable {
    public final KwaiRnGestureBackActivity activity;
    public final boolean enabled;

    public GestureBackEnabler(KwaiRnGestureBackActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (activity.gestureBackHelper != null) {
            activity.gestureBackHelper.setSwipeBackEnable(enabled);
        }
    }
}
