/*
 * Lifecycle observer tied to an ApkDownloadHelper. On each resume it re-checks the app's install
 * and download state and refreshes the helper's label, icon, title and state view to match. On
 * destroy it disposes the helper's download task. It reads the helper's public fields directly, so
 * those fields must be set before the owner resumes.
 */
package com.velbeno.gifshow.detail.plc.helper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;

import apkstatus.ApkLabels;

import app.base2.Disposables;

import com.kwai.robust.PatchProxy;

public class ApkDownloadHelper$1 implements DefaultLifecycleObserver {

    /**
     * 持有的引用；
     */
    public final ApkDownloadHelper downloadHelper;

    /**
     * 构造函数；
     */
    public ApkDownloadHelper$1(ApkDownloadHelper downloadHelper) {
        this.downloadHelper = downloadHelper;
    }


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, ApkDownloadHelper$1.class, "1")) {
            return;
        }
        // The checks run in order: installed first, then a downloaded APK, then whether a download
        // is needed. An installed app therefore shows the installed state even when its APK is
        // also on disk. Stage keys 5, 4 and 1 pick the per-stage icon and title.
        if (this.downloadHelper.apkChecker.isInstalled(this.downloadHelper.activity, this.downloadHelper.gameInfo.getPackageName())) {
            this.downloadHelper.setLabel(ApkLabels.INSTALLED_LABEL);
            this.downloadHelper.updateTitle("5", this.downloadHelper.gameInfo.getTitle());
            this.downloadHelper.updateIcon("5", this.downloadHelper.gameInfo.getActionIconUrl());
            this.downloadHelper.stateView.setState(4);
        } else if (this.downloadHelper.apkChecker.isApkDownloaded(this.downloadHelper.gameInfo.getDownloadUrl())) {
            this.downloadHelper.setLabel(ApkLabels.DOWNLOADED_LABEL);
            this.downloadHelper.updateIcon("4", this.downloadHelper.gameInfo.getActionIconUrl());
            this.downloadHelper.updateTitle("4", this.downloadHelper.gameInfo.getTitle());
            this.downloadHelper.stateView.setState(3);
        } else if (this.downloadHelper.apkChecker.needsDownload(this.downloadHelper.gameInfo.getDownloadUrl(), this.downloadHelper.gameInfo.getPackageName(), this.downloadHelper.activity)) {
            this.downloadHelper.setLabel(this.downloadHelper.gameInfo.getActionLabel());
            this.downloadHelper.updateIcon("1", this.downloadHelper.gameInfo.getActionIconUrl());
            this.downloadHelper.updateTitle("1", this.downloadHelper.gameInfo.getTitle());
            this.downloadHelper.status = 0;
            this.downloadHelper.stateView.setState(0);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, ApkDownloadHelper$1.class, "2")) {
            return;
        }
        if (!PatchProxy.applyVoid(this.downloadHelper, ApkDownloadHelper.class, "12")) {
            Disposables.dispose(this.downloadHelper.downloadTask);
        }
    }
}
