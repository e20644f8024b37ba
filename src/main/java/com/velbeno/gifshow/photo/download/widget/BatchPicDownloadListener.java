package com.velbeno.gifshow.photo.download.widget;

import java.util.Map;

import download.listener.DownloadListener;
import downloadstat.DownloadStat;
import j33.ProgressUpdateRunnable;
import util.ThreadUtils;

/**
 * Progress of one picture of a batch (type 1): the picture's share goes into the dialog's
 * picProgress (100 done, -1 failed), and the whole batch's progress, the mean over its pictures,
 * goes to the button through ProgressUpdateRunnable.
 */
public class BatchPicDownloadListener implements DownloadListener {
    public final DownloadPicDialog dialog;
    public final Map<Integer, Integer> progressMap;
    public final int index;
    public final DownloadStat stat;

    public BatchPicDownloadListener(DownloadPicDialog dialog, Map<Integer, Integer> progressMap, int index,
            DownloadStat stat) {
        this.dialog = dialog;
        this.progressMap = progressMap;
        this.index = index;
        this.stat = stat;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(float progress) {
        // A picture counts as done only on success.
        update(Math.min(99, Math.round(progress * 100)));
    }

    @Override
    public void onSuccess() {
        update(100);
    }

    @Override
    public void onError(Throwable throwable) {
        update(-1);
    }

    private void update(int pictureProgress) {
        dialog.picProgress.put(index, pictureProgress);
        int sum = 0;
        for (Integer value : dialog.picProgress.values()) {
            sum += Math.max(0, value);
        }
        int batchProgress = dialog.picProgress.isEmpty() ? 0 : sum / dialog.picProgress.size();
        ThreadUtils.runOnUiThread(new ProgressUpdateRunnable(dialog, batchProgress));
    }
}
