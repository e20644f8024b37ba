/*
 * Calls show on the manager's upgrade views when run; the manager it was built with is all it
 * holds.
 */
package upgrade.flow;

import com.velbeno.upgrade.impl.UpgradeManager;

public final class UpgradeStartRunnable implements Runnable {
    public final UpgradeManager manager;

    public UpgradeStartRunnable(UpgradeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.views.show();
    }
}
