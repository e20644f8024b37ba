/*
 * Finishes the upgrade UI. It calls onFinish on the manager's callback when one is registered,
 * then dismisses the upgrade views for the activity captured at construction.
 */
package upgrade.flow;

import android.app.Activity;

import com.velbeno.upgrade.impl.UpgradeManager;
import com.velbeno.upgrade.impl.UpgradeViews;

import upgrade.core.UpgradeEventListener;

public final class UpgradeFinishRunnable implements Runnable {
    public final UpgradeManager manager;
    public final Activity activity;

    public UpgradeFinishRunnable(UpgradeManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        UpgradeManager upgradeManager = this.manager;
        Activity activity = this.activity;
        UpgradeEventListener listener = upgradeManager.callback;
        if (listener != null) {
            listener.onFinish();
        }
        // Dismissal happens even when no callback is registered, and always after onFinish.
        UpgradeViews.dismiss(activity);
    }
}
