package com.velbeno.upgrade.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;

import java.io.File;

import upgrade.flow.UpgradeButtonClickListener;

/**
 * The upgrade dialog: the release's title and message, and its button starts the download through the controller, or
 * installs the package once it is downloaded.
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
        setContentView(R.layout.upgrade_dialog);
        ((TextView) findViewById(R.id.upgrade_title)).setText(config.title);
        ((TextView) findViewById(R.id.upgrade_message)).setText(config.message);
        startButton = findViewById(R.id.upgrade_start);
        progressView = findViewById(R.id.upgrade_progress);
        startButton.setOnClickListener(new UpgradeButtonClickListener(this));
    }

    public interface Controller {
        void startDownload();

        void install(File packageFile);

        void showHint(UpgradeDialog dialog);
    }

    public static class Config {
        public boolean showHint;
        public String title;
        public String message;
    }
}
