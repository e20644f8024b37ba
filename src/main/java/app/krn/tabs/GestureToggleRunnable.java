/*
 * Runnable that turns back-swipe handling on a KrnMultiGestureBackActivity on or off, applying the
 * flag to its SwipeLayout and to its GestureBackController, each only if present.
 */
package app.krn.tabs;

import com.kwai.kds.krn.api.page.tabs.KrnMultiGestureBackActivity;
import com.velbeno.gifshow.widget.SwipeLayout;
import gesture.GestureBackController;

public final class GestureToggleRunnable implements Runnable {
    public final  KrnMultiGestureBackActivity activity;
    public final  boolean enabled;

    public GestureToggleRunnable(KrnMultiGestureBackActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        KrnMultiGestureBackActivity activity = this.activity;
        boolean enabled = this.enabled;
        int i = KrnMultiGestureBackActivity.DEFAULT_FLAG;
        SwipeLayout swipeLayout = activity.swipeLayout;
        if (swipeLayout != null) {
            swipeLayout.setEnabled(enabled);
        }
        GestureBackController controller = activity.gestureBackController;
        if (controller != null) {
            if (enabled) {
                // When enabling, the activity's gestureConfig is applied before the controller is
                // re-enabled; the early return skips the disable call.
                controller.setConfig(activity.gestureConfig);
                activity.gestureBackController.setDisabled(false);
                return;
            }
            // Disabling leaves the controller's config as it was.
            controller.setDisabled(true);
        }
    }
}
