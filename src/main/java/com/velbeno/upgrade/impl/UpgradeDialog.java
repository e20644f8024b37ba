package com.velbeno.upgrade.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.io.File;

/**
 * The upgrade dialog: its button starts the download through the controller, or installs the
 * package once it is downloaded.
 */
public class UpgradeDialog extends Dialog {
    public final Controller controller;
    public final Config config;
    public boolean disabled;
    public boolean downloading;
    public File packageFile;
    public View startButton;
    public View progressView;

    public UpgradeDialog(Context context, Controller controller, Config config) {
        super(context);
        this.controller = controller;
        this.config = config;
    }

    public interface Controller {
        void startDownload();

        void install(File packageFile);

        void showHint(UpgradeDialog dialog);
    }

    public static class Config {
        public boolean showHint;
    }
}
