/*
 * Callable that starts one picture download of a batch for the dialog. It builds a DownloadStat,
 * creates the target image file, obtains a listener from the shared task manager that wraps a
 * BatchPicDownloadListener, and hands all of these to KeyboardUtils.downloadImage. The incoming
 * index is relative to the dialog's indexOffset.
 */
package j33;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.widget.BatchPicDownloadListener;
import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;

import download.listener.DownloadListener;

import downloadstat.DownloadStat;

import photo.download.log2.PhotoDownloadHelper;

import app.photodownload.KeyboardUtils;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class DownloadPicTask implements Callable {
    public final DownloadPicDialog dialog;
    public final String statName;
    public final int index;
    public final QPhoto photo;

    public DownloadPicTask(DownloadPicDialog downloadPicDialog, String statName, int index, QPhoto qPhoto) {
        this.dialog = downloadPicDialog;
        this.statName = statName;
        this.index = index;
        this.photo = qPhoto;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DownloadPicDialog downloadPicDialog = this.dialog;
        String str = this.statName;
        int index = this.index;
        QPhoto qPhoto = this.photo;
        String tag = DownloadPicDialog.TAG;
        Objects.requireNonNull(downloadPicDialog);
        DownloadStat downloadStat = new DownloadStat(str);
        // The stat records the offset-adjusted index, while the url lookup and the task-manager
        // slot use one less: with index 5 and indexOffset 2 the stat records "3" and picture 2 is
        // fetched.
        downloadStat.mDownloadIndex = String.valueOf(index - downloadPicDialog.indexOffset);
        File createJpgFile = PhotoDownloadHelper.createImageFile(qPhoto);
        downloadStat.mLocalFile = createJpgFile;
        // The batch listener receives the raw index, not the adjusted one, together with the
        // dialog's shared progressMap.
        BatchPicDownloadListener listener = new BatchPicDownloadListener(downloadPicDialog,
                downloadPicDialog.progressMap, index, downloadStat);
        int itemIndex = (index - downloadPicDialog.indexOffset) - 1;
        DownloadListener downloadListener = DownloadPicDialog.TASK_MANAGER.obtainListener(qPhoto, itemIndex, listener);
        // A watermark is requested unless config.mNotNeedWaterMark is set.
        KeyboardUtils.downloadImage(qPhoto, !downloadPicDialog.config.mNotNeedWaterMark,
                KeyboardUtils.getPicUrls(qPhoto, (index - downloadPicDialog.indexOffset) - 1), createJpgFile,
                downloadStat, downloadListener, downloadPicDialog);
        // TRUE is returned once downloadImage returns; nothing about the download's outcome is
        // part of this value.
        return Boolean.TRUE;
    }
}
