/*
 * Handles an interrupted download. It sets the manager's status field to 0, reports
 * onDownloadFinished(false) to each listener, and calls setStatus(6) when the dialog is not shown.
 */
package upgrade.flow;

import java.util.ArrayList;

import com.velbeno.upgrade.impl.UpgradeManager;

import upgrade.core.UpgradeDownloader;

public final class UpgradeResetRunnable implements Runnable {
    public final UpgradeManager.UpgradeTask task;

    public UpgradeResetRunnable(UpgradeManager.UpgradeTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        UpgradeManager.UpgradeTask upgradeTask = this.task;
        upgradeTask.manager.status = 0;
        for (UpgradeDownloader.Listener listener : new ArrayList<>(upgradeTask.manager.listeners)) {
            listener.onDownloadFinished(false);
        }
        UpgradeManager upgradeManager = upgradeTask.manager;
        if (!upgradeManager.state.dialogShown) {
            // Differs from UpgradeFailRunnable only in calling setStatus(6) instead of 7 and in
            // showing no toast.
            upgradeManager.setStatus(6);
        }
    }
}
