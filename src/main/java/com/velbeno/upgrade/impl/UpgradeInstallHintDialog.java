package com.velbeno.upgrade.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The hint shown while an upgrade package is being prepared for install.
 */
public class UpgradeInstallHintDialog extends Dialog {
    public View loadingView;
    public View cancelView;
    public View confirmView;

    public UpgradeInstallHintDialog(Context context) {
        super(context);
    }

    public static class UpgradeInstallHintViews {
        public final UpgradeInstallHintDialog dialog;

        public UpgradeInstallHintViews(UpgradeInstallHintDialog dialog) {
            this.dialog = dialog;
        }
    }
}
