/*
 * Receives JpegBuilder events for one image download and turns each into logging, cleanup and a
 * main-thread listener call. Cancel, finish and error each call ImageDownloadTask.cleanUp on
 * resultList. Finish logs result 7 and error logs result 8; the dialog logger with a fixed element
 * name is used when longButton is set, the plain logger otherwise. Builder progress is rescaled
 * before it reaches the listener.
 */
package app.photodownload;

import com.kwai.robust.PatchProxy;
import com.kwai.video.videoprocessor.JpegBuilderEventListener;
import com.kwai.video.videoprocessor.JpegBuilderException;
import com.velbeno.gifshow.entity.QPhoto;

import java.io.File;
import java.util.ArrayList;

import appcontext.AppContextHolder;
import download.listener.DownloadListener;
import downloadhelper.DownloadResultLogger;
import downloadstat.DownloadStat;
import media.MediaStoreHelper;
import com.velbeno.gifshow.activity.GifshowActivity;
import prefs.DownloadPreferences;
import util.ThreadUtils;

public class JpegBuildListener implements JpegBuilderEventListener {
    public final DownloadListener listener;
    public final boolean longButton;
    public final QPhoto photo;
    public final DownloadStat params;
    public final GifshowActivity dialogInfo;
    /**
     * Intermediate entries to clean once the build ends; they go to ImageDownloadTask.cleanUp on
     * cancel, finish and error.
     */
    public final ArrayList resultList;
    public final File localFile;
    public JpegBuildListener(DownloadListener listener, boolean longButton, QPhoto photo, DownloadStat params, GifshowActivity dialogInfo, ArrayList resultList, File localFile) {
        this.listener = listener;
        this.longButton = longButton;
        this.photo = photo;
        this.params = params;
        this.dialogInfo = dialogInfo;
        this.resultList = resultList;
        this.localFile = localFile;
    }
    @Override
    public void onCancelled() {
        if (PatchProxy.applyVoid(this, JpegBuildListener.class, "4")) {
            return;
        }
        QPhoto c = this.photo;
        DownloadStat d = this.params;
        GifshowActivity e = this.dialogInfo;
        ThreadUtils.INSTANCE.postMain(new CancelReportRunnable(c, d, e));
        // Cleanup is queued right after the cancel report is posted, without waiting for the
        // report to run.
        ImageDownloadTask.cleanUp(resultList);
    }

    @Override
    public void onFinished() {
        if (PatchProxy.applyVoid(this, JpegBuildListener.class, "3")) {
            return;
        }
        // The finished file is added to the gallery before anything is logged and before the
        // listener hears of success.
        MediaStoreHelper.addToGallery(AppContextHolder.getAppContext(), localFile);
        if (longButton) {
            DownloadResultLogger.logDialogResult(photo, 7, null, params, dialogInfo, "PHOTO_DOWNLOAD_IMAGE_DIALOG_LONG_BUTTON");
        } else {
            DownloadResultLogger.logResult(photo, 7, params);
        }
        ImageDownloadTask.cleanUp(resultList);
        DownloadListener listener = this.listener;
        // onSuccess is posted to the main thread, so it may run after the last image name below
        // has been saved.
        ThreadUtils.INSTANCE.postMain(() -> listener.onSuccess());
        // Only the file name, not its full path, is saved as the last image.
        DownloadPreferences.getInstance().setLastImageName(this.localFile.getName());
    }

    @Override
    public void onProgress(double progress) {
        if (PatchProxy.applyVoidDouble(JpegBuildListener.class, "1", this, progress)) {
            return;
        }
        // Example: builder progress 50 gives (int)(40.0 + 20.0) = 60, which ProgressUpdateRunnable
        // passes on as 0.6; progress 0 already reports 0.2.
        DownloadListener listener = this.listener;
        // building covers the last 80% of the overall progress
        ThreadUtils.INSTANCE.postMain(new ProgressUpdateRunnable(listener, (int) ((progress * 0.8) + 20.0)));
    }
    @Override
    public void onError(JpegBuilderException ex) {
        if (PatchProxy.applyVoidOneRefs(ex, this, JpegBuildListener.class, "2")) {
            return;
        }
        // Unlike the plain logger, the dialog path also records the exception message.
        if (this.longButton) {
            DownloadResultLogger.logDialogResult(this.photo, 8, ex.getMessage(), this.params, this.dialogInfo, "PHOTO_DOWNLOAD_IMAGE_DIALOG_LONG_BUTTON");
        } else {
            DownloadResultLogger.logResult(this.photo, 8, this.params);
        }
        ImageDownloadTask.cleanUp(this.resultList);
        DownloadListener listener = this.listener;
        // The exception is carried in the runnable so its retcode reaches the error notifier.
        ThreadUtils.INSTANCE.postMain(new JpegErrorRunnable(listener, ex));
    }
}
