package com.velbeno.gifshow.photo.download.widget;

import java.io.File;
import java.util.Map;

import download.listener.DownloadListener;
import j33.ProgressStateRunnable;
import util.ThreadUtils;

/**
 * Progress of a one-picture download: kept under the dialog's type at the start in progressMap
 * (100 done, -1 failed) and shown on the button through ProgressStateRunnable.
 */
public class SinglePicDownloadListener implements DownloadListener {
    public final DownloadPicDialog dialog;
    public final Map<Integer, Integer> progressMap;
    public final Integer index;
    public final File file;
    public final int type;

    public SinglePicDownloadListener(DownloadPicDialog dialog, Map<Integer, Integer> progressMap, Integer index,
            File file) {
        this.dialog = dialog;
        this.progressMap = progressMap;
        this.index = index;
        this.file = file;
        this.type = dialog.currentType;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(float progress) {
        // 100 is left to onSuccess, which completes the type.
        int value = Math.min(99, Math.round(progress * 100));
        progressMap.put(type, value);
        ThreadUtils.runOnUiThread(new ProgressStateRunnable(dialog, type, value));
    }

    @Override
    public void onSuccess() {
        ThreadUtils.runOnUiThread(new ProgressStateRunnable(dialog, type, 100));
    }

    @Override
    public void onError(Throwable throwable) {
        progressMap.put(type, -1);
        dialog.isDownloading = false;
        ThreadUtils.runOnUiThread(new ProgressStateRunnable(dialog, type, -1));
    }
}
