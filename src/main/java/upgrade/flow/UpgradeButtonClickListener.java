/*
 * Handles taps on the upgrade dialog's button. Taps are ignored while the dialog's disabled flag
 * is set. If its downloading flag is set, the tap installs packageFile. Otherwise it starts the
 * download and, when config.showHint is true, shows the hint and swaps the start button for the
 * progress view.
 */
package upgrade.flow;

import android.view.View;

import com.kwai.robust.PatchProxy;

import com.velbeno.upgrade.impl.UpgradeDialog;

public final class UpgradeButtonClickListener implements View.OnClickListener {
    public final UpgradeDialog dialog;

    public UpgradeButtonClickListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UpgradeDialog upgradeDialog = this.dialog;
        if (!PatchProxy.applyVoid(upgradeDialog, UpgradeDialog.class, "7") && !upgradeDialog.disabled) {
            if (upgradeDialog.downloading) {
                upgradeDialog.controller.install(upgradeDialog.packageFile);
            } else {
                upgradeDialog.controller.startDownload();
                if (upgradeDialog.config.showHint) {
                    upgradeDialog.controller.showHint(upgradeDialog);
                    // INVISIBLE rather than GONE keeps the button's layout space, so the progress
                    // view takes its place without the layout shifting.
                    upgradeDialog.startButton.setVisibility(View.INVISIBLE);
                    upgradeDialog.progressView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
