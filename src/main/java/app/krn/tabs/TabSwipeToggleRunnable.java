/*
 * Runnable that enables or disables the SwipeLayout of a KrnMultiTabActivity with the flag given
 * at construction.
 */
package app.krn.tabs;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabActivity;
import com.velbeno.gifshow.widget.SwipeLayout;

public final class TabSwipeToggleRunnable implements Runnable {
    public final  KrnMultiTabActivity activity;
    public final  boolean enabled;

    public TabSwipeToggleRunnable(KrnMultiTabActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        KrnMultiTabActivity activity = this.activity;
        boolean enabled =  this.enabled;
        SwipeLayout swipeLayout = activity.swipeLayout;
        // An activity without a SwipeLayout is left unchanged.
        if (swipeLayout != null) {
            swipeLayout.setEnabled(enabled);
        }
    }
}
