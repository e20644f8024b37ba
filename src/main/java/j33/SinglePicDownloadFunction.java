/*
 * Rx function that starts the download of one picture chosen by index and passes that index
 * through unchanged. It records the index in a DownloadStat, creates the image file, obtains a
 * listener from the shared task manager that wraps a SinglePicDownloadListener, and calls
 * KeyboardUtils.downloadImage.
 */
package j33;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;
import com.velbeno.gifshow.photo.download.widget.SinglePicDownloadListener;

import download.listener.DownloadListener;

import downloadstat.DownloadStat;

import app.rx.ThrowingFunction;

import photo.download.log2.PhotoDownloadHelper;

import app.photodownload.KeyboardUtils;

import java.io.File;
import java.util.Objects;

public final class SinglePicDownloadFunction implements ThrowingFunction {
    public final DownloadPicDialog dialog;
    public final QPhoto photo;

    public SinglePicDownloadFunction(DownloadPicDialog downloadPicDialog, QPhoto qPhoto) {
        this.dialog = downloadPicDialog;
        this.photo = qPhoto;
    }

    @Override // app.rx.ThrowingFunction
    public final Object apply(Object obj) {
        DownloadPicDialog downloadPicDialog = this.dialog;
        QPhoto qPhoto = this.photo;
        Integer num = (Integer) obj;
        String tag = DownloadPicDialog.TAG;
        Objects.requireNonNull(downloadPicDialog);
        DownloadStat downloadStat = new DownloadStat("downloadSinglePicFromDialog");
        // Unlike the batch task, no indexOffset is applied: the same index goes to the stat, the
        // url lookup and the task-manager slot.
        downloadStat.mDownloadIndex = num.toString();
        File createJpgFile = PhotoDownloadHelper.createImageFile(qPhoto);
        downloadStat.mLocalFile = createJpgFile;
        SinglePicDownloadListener listener = new SinglePicDownloadListener(downloadPicDialog,
                downloadPicDialog.progressMap, num, createJpgFile);
        DownloadListener downloadListener = DownloadPicDialog.TASK_MANAGER.obtainListener(qPhoto, num, listener);
        KeyboardUtils.downloadImage(qPhoto, !downloadPicDialog.config.mNotNeedWaterMark, KeyboardUtils.getPicUrls(qPhoto,
                num), createJpgFile, downloadStat, downloadListener, downloadPicDialog);
        // Returning the same Integer lets the index continue downstream.
        return num;
    }
}
