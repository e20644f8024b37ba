/*
 * When run, switches the install-hint dialog to its final state: the loading and cancel views are
 * hidden and the confirm view is shown.
 */
package upgrade.flow;

import android.view.View;

import com.velbeno.upgrade.impl.UpgradeInstallHintDialog;

public final class ShowInstallHintRunnable implements Runnable {
    public final UpgradeInstallHintDialog.UpgradeInstallHintViews viewHolder;

    public ShowInstallHintRunnable(UpgradeInstallHintDialog.UpgradeInstallHintViews viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        // This changes view visibility, so the runnable must execute on the UI thread.
        UpgradeInstallHintDialog.UpgradeInstallHintViews upgradeInstallHintViews = this.viewHolder;
        upgradeInstallHintViews.dialog.loadingView.setVisibility(View.GONE);
        upgradeInstallHintViews.dialog.cancelView.setVisibility(View.GONE);
        upgradeInstallHintViews.dialog.confirmView.setVisibility(View.VISIBLE);
    }
}
