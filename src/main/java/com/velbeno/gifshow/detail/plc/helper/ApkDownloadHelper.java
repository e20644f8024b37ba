/*
 * Holds the state for a game APK download entry and updates its label, icon and title by download
 * stage. Per-stage text comes from gameInfo's download info map, keyed by stage strings, and falls
 * back to the caller's default. ApkDownloadHelper$1 drives these updates on resume. Each update
 * returns early when its target view or callback is null.
 */
package com.velbeno.gifshow.detail.plc.helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import apkstatus.ApkChecker;
import apkstatus.DownloadChecker;
import apkstatus.StateView;
import apkstatus.StatusProvider;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import plcgame.GameInfo;

import ui.visibility.StringReceiver;
import ui.visibility.VisibilityTarget;

import util.text2.StringUtils;

public class ApkDownloadHelper {

    public QPhoto photo;
    public GameInfo gameInfo;
    public Activity activity;
    public StringReceiver labelView;
    public VisibilityTarget iconView;
    public StateView stateView;
    /**
     * ApkDownloadHelper$1 resets this to 0 when a download is needed.
     */
    public int status;
    public Fragment fragment;
    public LifecycleObserver lifecycleObserver;
    public Disposable downloadTask;
    public TitleCallback titleCallback;
    public ApkChecker apkChecker;
    public DownloadChecker downloadChecker;
    public StatusProvider statusProvider;

    public void setLabel(String label) {
        if (PatchProxy.applyVoidOneRefs(label, this, ApkDownloadHelper.class, "4")) {
            return;
        }
        if (labelView == null) {
            return;
        }
        // Empty or null labels are ignored, so the previous label stays shown.
        if (!StringUtils.isEmpty(label) && labelView != null) {
            labelView.accept(label);
        }
    }

    public void setIconVisibility(int visibility) {
        if (PatchProxy.applyVoidInt(ApkDownloadHelper.class, "15", this, visibility)) {
            return;
        }
        VisibilityTarget visibilityTarget = iconView;
        if (visibilityTarget == null) {
            return;
        }
        // Calls setVisibility only when the value differs, which avoids redundant view updates.
        if (visibilityTarget.getVisibility() != visibility) {
            iconView.setVisibility(visibility);
        }
    }


    public void updateIcon(String stage, String defaultText) {
        if (PatchProxy.applyVoidTwoRefs(stage, defaultText, this, ApkDownloadHelper.class, "13")) {
            return;
        }
        if (iconView == null) {
            return;
        }
        // Shows the icon before resolving its text; the icon is hidden again below if no text is
        // found. Unlike updateTitle, this method reads gameInfo without a null check, so gameInfo
        // must be set whenever iconView is set.
        setIconVisibility(0);
        Map<String, PlcEntryStyleInfo.DownloadInfo> map = gameInfo.getDownloadInfoMap();
        String text = defaultText;
        if (map != null) {
            PlcEntryStyleInfo.DownloadInfo downloadInfo = map.get(stage);
            // A stage entry overrides the default only when its icon text is non-empty.
            if (downloadInfo != null && !StringUtils.isEmpty(downloadInfo.mDownloadIcon)) {
                text = downloadInfo.mDownloadIcon;
            }
        }
        // 0 shows the icon and 8 hides it, matching the values of Android's View.VISIBLE and
        // View.GONE.
        if (!StringUtils.isEmpty(text)) {
            setIconVisibility(0);
            iconView.setLabel(text);
        } else {
            setIconVisibility(8);
        }
    }

    public void updateTitle(String stage, String defaultText) {
        if (PatchProxy.applyVoidTwoRefs(stage, defaultText, this, ApkDownloadHelper.class, "14")) {
            return;
        }
        if (gameInfo != null && gameInfo.getDownloadInfoMap() != null) {
            PlcEntryStyleInfo.DownloadInfo downloadInfo =
                    gameInfo.getDownloadInfoMap().get(stage);
            // Unlike updateIcon, any stage entry replaces the default, even one with an empty
            // title. For example, an entry for stage 4 with an empty title means no title is sent
            // at all.
            if (downloadInfo != null) {
                defaultText = downloadInfo.mDownloadTitle;
            }
        }
        // A second patch hook check sees the resolved title before the callback runs.
        if (PatchProxy.applyVoidOneRefs(defaultText, this, ApkDownloadHelper.class, "3")) {
            return;
        }
        if (titleCallback != null && !StringUtils.isEmpty(defaultText)) {
            titleCallback.onTitle(defaultText);
        }
    }


    /**
     * Receives the resolved, non-empty title for the current stage.
     */
    public interface TitleCallback {
        void onTitle(String title);
    }

    public interface DownloadListener {

        /**
         * 下载失败
         */
        void onError(Exception e);

        /**
         * 下载开始
         */
        void onStart();

        /**
         * 数据流回调
         */
        void onBytesChanged(long total, long fileSize, int progress);

        /**
         * 进度变化回调
         */
        void onProgress(long total, long fileSize, int progress);

        /**
         * 速度变化事件回调
         */
        void onSpeedChanged(long total, long fileSize, int speed);

        /**
         * 下载完成
         */
        void onComplete();

        /**
         * 下载暂停
         */
        void onPause();
    }
}
