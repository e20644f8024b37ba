/*
 * Handles a failed download. It resets the manager's status field to 0 and reports
 * onDownloadFinished(false) to every download listener. Then, unless the dialog is shown, it calls
 * setStatus(7) and shows a short toast with a string resource on the current activity, if there is
 * one.
 */
package upgrade.flow;

import android.app.Activity;
import android.widget.Toast;

import java.util.ArrayList;

import com.velbeno.upgrade.impl.UpgradeManager;

import upgrade.core.UpgradeDownloader;

public final class UpgradeFailRunnable implements Runnable {
    public final UpgradeManager.UpgradeTask task;

    public UpgradeFailRunnable(UpgradeManager.UpgradeTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        UpgradeManager.UpgradeTask upgradeTask = this.task;
        upgradeTask.manager.status = 0;
        // Iterating over a copy lets a listener register or unregister during the callback without
        // a ConcurrentModificationException.
        for (UpgradeDownloader.Listener listener : new ArrayList<>(upgradeTask.manager.listeners)) {
            listener.onDownloadFinished(false);
        }
        UpgradeManager upgradeManager = upgradeTask.manager;
        if (!upgradeManager.state.dialogShown) {
            upgradeManager.setStatus(7);
            Activity activity = AppContext.getActivityProvider().getActivity();
            // With no current activity, the toast is skipped; the status change has already
            // happened.
            if (activity != null) {
                Toast.makeText(activity, activity.getResources().getString(2131755518), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
