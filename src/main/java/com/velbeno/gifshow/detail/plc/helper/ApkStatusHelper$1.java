/*
 * Lifecycle observer tied to an ApkStatusHelper. On each resume it picks a label from the app's
 * install and download state and pushes it to the helper's label view. On destroy it disposes the
 * helper's download task. The patch hook can take over either step.
 */
package com.velbeno.gifshow.detail.plc.helper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;

import app.base2.Disposables;

import com.kwai.robust.PatchProxy;

public class ApkStatusHelper$1 implements DefaultLifecycleObserver {

    /**
     * 持有的引用；
     */
    public final ApkStatusHelper apkStatusHelper;

    /**
     * 构造函数；
     */
    public ApkStatusHelper$1(ApkStatusHelper apkStatusHelper) {
        this.apkStatusHelper = apkStatusHelper;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, ApkStatusHelper$1.class, "1")) {
            return;
        }
        if (!PatchProxy.applyVoid(this.apkStatusHelper, ApkStatusHelper.class, "3")) {
            // Order matters: an installed app gives openText, a downloaded APK gives
            // downloadingText, and a needed download gives the game's action label. If none
            // matches, the label is left as it is. labelView is called without a null check, so it
            // must be set.
            if (this.apkStatusHelper.apkChecker.isInstalled(this.apkStatusHelper.activity, this.apkStatusHelper.gameInfo.getPackageName())) {
                this.apkStatusHelper.labelView.accept(ApkStatusHelper.openText);
            } else if (this.apkStatusHelper.apkChecker.isApkDownloaded(this.apkStatusHelper.gameInfo.getDownloadUrl())) {
                this.apkStatusHelper.labelView.accept(ApkStatusHelper.downloadingText);
            } else if (this.apkStatusHelper.apkChecker.needsDownload(this.apkStatusHelper.gameInfo.getDownloadUrl(), this.apkStatusHelper.gameInfo.getPackageName(), this.apkStatusHelper.activity)) {
                this.apkStatusHelper.labelView.accept(this.apkStatusHelper.gameInfo.getActionLabel());
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, ApkStatusHelper$1.class, "2")) {
            return;
        }
        if (!PatchProxy.applyVoid(this.apkStatusHelper, ApkStatusHelper.class, "6")) {
            Disposables.dispose(this.apkStatusHelper.downloadTask);
        }
    }
}
