package com.velbeno.gifshow.video;

import com.kuaishou.android.model.mix.VideoMeta;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import videodownload.VideoDownloadParams;

/**
 * Downloads the video of a feed into the params' output file through the download manager.
 */
public class VideoDownloader {

    public interface Callback {
        void onProgress(float progress);

        void onSuccess(File file);

        void onError(Throwable throwable);

        void onCancel();
    }

    public Job prepare(VideoDownloadParams params) {
        return new Job(params);
    }

    public static class Job extends DownloadListener {
        public final VideoDownloadParams params;
        public Callback callback;
        public int taskId = -1;

        public Job(VideoDownloadParams params) {
            this.params = params;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        /**
         * With useLocal set, an output file that already exists is reported at once instead of downloaded again.
         */
        public void start(boolean useLocal) {
            File out = params.outputFile;
            if (useLocal && out.exists()) {
                callback.onSuccess(out);
                return;
            }
            VideoMeta meta = params.feed.get(VideoMeta.class);
            List<String> urls = new ArrayList<>();
            if (meta != null && meta.mVideoUrls != null) {
                for (CDNUrl url : meta.mVideoUrls) {
                    urls.add(url.getUrl());
                }
            }
            if (urls.isEmpty()) {
                callback.onError(new FileNotFoundException("no video url"));
                return;
            }
            DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(urls)
                    .setDestinationDir(out.getParent())
                    .setDestinationFileName(out.getName());
            taskId = DownloadManager.getInstance().start(request, this);
        }

        public void cancel() {
            if (taskId != -1) {
                DownloadManager.getInstance().cancel(taskId);
            }
        }

        @Override
        public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
            callback.onProgress(totalBytes > 0 ? (float) soFarBytes / totalBytes : 0f);
        }

        @Override
        public void completed(DownloadTask task) {
            callback.onSuccess(params.outputFile);
        }

        @Override
        public void failed(DownloadTask task, Throwable throwable) {
            callback.onError(throwable);
        }

        @Override
        public void canceled(DownloadTask task) {
            callback.onCancel();
        }
    }
}
