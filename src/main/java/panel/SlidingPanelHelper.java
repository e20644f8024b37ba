package panel;

import android.view.ViewGroup;

/**
 * Helpers for the sliding panel's container.
 */
public final class SlidingPanelHelper {
    /** While the panel is closed its views take no focus; once open they do. */
    public static void updateContainer(ViewGroup container, boolean open) {
        container.setDescendantFocusability(open ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }
}
