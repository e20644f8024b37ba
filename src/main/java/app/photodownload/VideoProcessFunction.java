/*
 * Maps a VideoDownloader to the result of its prepare call. It first fills VideoDownloadParams
 * from the owning context: activity and photo entity, watermark choice, output file, the photo's
 * user and id fields, the cancel-button flag and the context's cancelConfig.
 */
package app.photodownload;

import com.velbeno.gifshow.video.VideoDownloader;

import java.io.File;

import app.rx.ThrowingFunction;
import videodownload.VideoDownloadParams;

public final class VideoProcessFunction implements ThrowingFunction {
    public final VideoDownloadContext owner;
    public final File outputFile;

    public VideoProcessFunction(VideoDownloadContext owner, File outputFile) {
        this.owner = owner;
        this.outputFile = outputFile;
    }

    @Override
    public final Object apply(Object obj) {
        VideoDownloadContext task = this.owner;
        File file = this.outputFile;
        VideoDownloader video = (VideoDownloader) obj;
        VideoDownloadParams meta = new VideoDownloadParams(task.activity, task.photo.mEntity);
        // Watermarking is requested unless the info response says it is not needed.
        meta.setWaterMark(!task.photoInfo.mNotNeedWaterMark);
        meta.setOutputFile(file);
        meta.setUser(task.photo.getUser());
        meta.setKwaiId(task.photo.getKwaiId());
        meta.showCancelButton = task.photoInfo.mShowCancelButton;
        // The context's current cancelConfig is passed through unchanged.
        meta.setCancelConfig(task.cancelConfig);
        return video.prepare(meta);
    }
}
