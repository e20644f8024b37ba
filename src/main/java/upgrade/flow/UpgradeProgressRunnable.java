/*
 * Delivers a download progress value to each registered download listener, then to the manager's
 * event callback when one is set.
 */
package upgrade.flow;

import java.util.ArrayList;

import com.velbeno.upgrade.impl.UpgradeManager;

import upgrade.core.UpgradeDownloader;
import upgrade.core.UpgradeEventListener;

public final class UpgradeProgressRunnable implements Runnable {
    public final UpgradeManager.UpgradeTask task;
    /**
     * Passed through unchanged; no range is checked here.
     */
    public final int progress;

    public UpgradeProgressRunnable(UpgradeManager.UpgradeTask task, int progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public final void run() {
        UpgradeManager.UpgradeTask upgradeTask = this.task;
        int i = this.progress;
        // Iterating over a copy lets listeners change the registration list during their
        // callbacks.
        for (UpgradeDownloader.Listener listener : new ArrayList<>(upgradeTask.manager.listeners)) {
            listener.onProgress(i);
        }
        UpgradeEventListener callback = upgradeTask.manager.callback;
        if (callback != null) {
            callback.onProgress(i);
        }
    }
}
