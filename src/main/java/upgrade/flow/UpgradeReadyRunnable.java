/*
 * Handles a finished download. It sets the manager's status field to 2, reports
 * onDownloadFinished(true) to each listener over a copy of the list, calls onReady on the event
 * callback if one is set, and then calls setStatus(0) unless the dialog is shown.
 */
package upgrade.flow;

import java.util.ArrayList;

import com.velbeno.upgrade.impl.UpgradeManager;

import upgrade.core.UpgradeDownloader;
import upgrade.core.UpgradeEventListener;

public final class UpgradeReadyRunnable implements Runnable {
    public final UpgradeManager.UpgradeTask task;

    public UpgradeReadyRunnable(UpgradeManager.UpgradeTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        UpgradeManager.UpgradeTask upgradeTask = this.task;
        // The field is written before listeners run, so any listener that reads status already
        // sees 2.
        upgradeTask.manager.status = 2;
        for (UpgradeDownloader.Listener listener : new ArrayList<>(upgradeTask.manager.listeners)) {
            listener.onDownloadFinished(true);
        }
        UpgradeEventListener callback = upgradeTask.manager.callback;
        if (callback != null) {
            callback.onReady();
        }
        UpgradeManager upgradeManager = upgradeTask.manager;
        if (!upgradeManager.state.dialogShown) {
            upgradeManager.setStatus(0);
        }
    }
}
