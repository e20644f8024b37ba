/*
 * When run, sets the manager status to 8 unless the manager's state marks the dialog as shown, in
 * which case it does nothing.
 */
package upgrade.flow;

import com.velbeno.upgrade.impl.UpgradeManager;

public final class UpgradeHideRunnable implements Runnable {
    public final UpgradeManager.UpgradeTask task;

    public UpgradeHideRunnable(UpgradeManager.UpgradeTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        UpgradeManager upgradeManager = this.task.manager;
        if (!upgradeManager.state.dialogShown) {
            upgradeManager.setStatus(8);
        }
    }
}
