package com.kwai.framework.plugin.ui;

import android.os.Bundle;

import app.dva.work.Task;

import base.PluginLinkBase;

import com.kwai.plugin.dva.Dva;

import kotlin.jvm.internal.DefaultConstructorMarker;

import plugin.launch.FinishInterceptTask;
import plugin.launch.LaunchFeatureTask;
import plugin.launch.SearchEdgeLogTask;

/**
 * Opened by PluginIntentLauncher with "feature_name" and "specified_data": installs the plugin,
 * opens the specified intent and closes.
 */
public final class PluginLinkInterceptActivity extends PluginLinkBase {
    public static final Companion companion = new Companion(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.featureName = getIntent().getStringExtra("feature_name");
        this.specifiedIntent = getIntent().getParcelableExtra("specified_data");
        if (this.featureName == null) {
            finishIntercept();
            return;
        }
        new SearchEdgeLogTask(this).run();
        Dva.instance().getPluginInstallManager().install(this.featureName).addListener(new Task.TaskListener<String>() {
            @Override
            public void onSuccess(String result) {
                new LaunchFeatureTask(PluginLinkInterceptActivity.this).run();
                new FinishInterceptTask(PluginLinkInterceptActivity.this).run();
            }

            @Override
            public void onFailure(Exception ex) {
                finishIntercept();
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    public void finishIntercept() {
        finish();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
