package upgrade.flow;

import com.velbeno.upgrade.impl.UpgradeInstallHintDialog;

/**
 * Switches the hint dialog to its confirm state. It touches views, so it must run on the UI
 * thread.
 */
public final class ShowInstallHintRunnable implements Runnable {
    public final UpgradeInstallHintDialog.UpgradeInstallHintViews viewHolder;

    public ShowInstallHintRunnable(UpgradeInstallHintDialog.UpgradeInstallHintViews viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        UpgradeInstallHintDialog.UpgradeInstallHintViews upgradeInstallHintViews = this.viewHolder;
        // 8 is View.GONE and 0 is View.VISIBLE.
        upgradeInstallHintViews.dialog.loadingView.setVisibility(8);
        upgradeInstallHintViews.dialog.cancelView.setVisibility(8);
        upgradeInstallHintViews.dialog.confirmView.setVisibility(0);
    }
}
