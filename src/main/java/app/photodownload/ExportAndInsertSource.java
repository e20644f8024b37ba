/*
 * Finishes a re-export and emits the task's output file. It first records a StoreInfo for the
 * exported file and copies the file to the target path when the two paths differ. It then reads
 * the video duration from that path and inserts the video into the media store. The StoreInfo is
 * published through the shared BridgeModuleSpec.downloadInfo, which must be set before subscribe
 * runs or requireNonNull throws.
 */
package app.photodownload;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import android.media.MediaMetadataRetriever;

import app.magic.MediaStoreWriter;
import com.kwai.privacykit.proxy.generate.MediaProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import fileutil.FileUtils;
import logging.ClientLogger;
import photo.download.log.PhotoDownloadDetailInfo;
import photoexport.PhotoDownloader;
import store.StoreInfo;
import util.FloatUtils;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class ExportAndInsertSource implements ObservableOnSubscribe {
    public final DownloadShareContext task;
    public final File file;
    public final String path;
    public final PhotoDownloader downloader;

    public ExportAndInsertSource(DownloadShareContext task, File file, String path, PhotoDownloader downloader) {
        this.task = task;
        this.file = file;
        this.path = path;
        this.downloader = downloader;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws IOException {
        DownloadShareContext task = this.task;
        File file = this.file;
        String path = this.path;
        PhotoDownloader downloader = this.downloader;
        Objects.requireNonNull(task);
        long postAttachShare = System.currentTimeMillis();
        PhotoDownloadDetailInfo detailInfo = BridgeModuleSpec.downloadInfo;
        Objects.requireNonNull(detailInfo);
        // A patch may supply the whole StoreInfo; otherwise it is built below from whether the
        // file exists.
        Object patchResult = PatchProxy.applyOneRefs(file, detailInfo, PhotoDownloadDetailInfo.class, "5");
        StoreInfo storeInfo;
        if (patchResult != PatchProxyResult.class) {
            storeInfo = (StoreInfo) patchResult;
        } else {
            storeInfo = new StoreInfo();
            // A null or missing file gets status 8 with FILE_NOT_FOUND, keeping the path only when
            // the File object is non-null. An existing file gets status 7 and its absolute path.
            if (file == null || !file.exists()) {
                if (file != null) {
                    storeInfo.path = file.getAbsolutePath();
                }
                storeInfo.errMsg = "FILE_NOT_FOUND";
                storeInfo.status = 8;
            } else {
                storeInfo.status = 7;
                storeInfo.path = file.getAbsolutePath();
            }
        }
        // The comparison ignores case, so the copy is skipped when the two paths differ only in
        // letter case.
        if (!file.getAbsolutePath().equalsIgnoreCase(path)) {
            FileUtils.copy(file, new File(path));
        }
        task.stat.mLocalFile = task.outputFile;
        long duration = task.photo.getVideoMetaDuration();
        // Prefer the duration read from the file itself over the photo's value
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String durationStr = MediaProxy.extractMetadata(retriever, 9, "dqn0zzdqsr/ijhtjpy/riquq/fpyonpce0uctm/DbufPfvEqxpmqbfUctm");
            // A null metadata value keeps the photo's own duration. A retriever or parse failure
            // is printed and also leaves that duration in place, because the assignment never
            // runs.
            if (durationStr != null) {
                duration = Long.parseLong(durationStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release has its own guard so that a failure there cannot escape subscribe.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The media-store entry uses the target path and the chosen duration, after the copy above
        // has put the file there.
        MediaStoreWriter.insertVideo(task.activity, new File(path), duration);
        downloader.setLocalFile(task.outputFile);
        storeInfo.costText = FloatUtils.formatCost(storeInfo.cost);
        BridgeModuleSpec.downloadInfo.storeInfo = storeInfo;
        ClientLogger.get().info(DownloadShareContext.TAG, "downloadAndReExportComplete insertVideoToMediaStore current thread:" + Thread.currentThread().getName() + ",cost:" + FloatUtils.formatCost(postAttachShare));
        // Only onNext is called here; the emitter is not completed in this method.
        emitter.onNext(task.outputFile);
    }
}
