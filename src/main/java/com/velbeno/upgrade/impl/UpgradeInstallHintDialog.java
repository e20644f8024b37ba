package com.velbeno.upgrade.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.kwai.ksquan.R;

/**
 * The hint shown while an upgrade package is being prepared for install: loading with a cancel, then a confirm once
 * the package is ready (ShowInstallHintRunnable); either closes it.
 */
public class UpgradeInstallHintDialog extends Dialog {
    public View loadingView;
    public View cancelView;
    public View confirmView;

    public UpgradeInstallHintDialog(Context context) {
        super(context);
        setContentView(R.layout.upgrade_install_hint_dialog);
        loadingView = findViewById(R.id.upgrade_hint_loading);
        cancelView = findViewById(R.id.upgrade_hint_cancel);
        confirmView = findViewById(R.id.upgrade_hint_confirm);
        cancelView.setOnClickListener(view -> dismiss());
        confirmView.setOnClickListener(view -> dismiss());
    }

    public static class UpgradeInstallHintViews {
        public final UpgradeInstallHintDialog dialog;

        public UpgradeInstallHintViews(UpgradeInstallHintDialog dialog) {
            this.dialog = dialog;
        }
    }
}
