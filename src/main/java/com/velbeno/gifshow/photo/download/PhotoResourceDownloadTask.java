package com.velbeno.gifshow.photo.download;

import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

import java.io.File;
import java.util.List;

import cdn.CdnUrlSourceGroup;

import download.listener.DownloadEventListener;

/**
 * Downloads one photo resource from a CDN url into exportPath through the download manager.
 */
public class PhotoResourceDownloadTask {
    public final String exportPath;
    public volatile int downloadId;
    /** The sources to fetch in order, and the one being fetched. */
    public List<CdnUrlSourceGroup.Source> resolvedUrls;
    public int urlIndex;

    public PhotoResourceDownloadTask(String exportPath) {
        this.exportPath = exportPath;
    }

    /**
     * host is the original host name when url addresses the server by its resolved address, else null.
     */
    public void download(String url, String host, DownloadEventListener listener) {
        File target = new File(exportPath);
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(url)
                .setDestinationDir(target.getParent())
                .setDestinationFileName(target.getName());
        if (host != null) {
            request.addRequestHeader("Host", host);
        }
        listener.onStart(url);
        downloadId = DownloadManager.getInstance().start(request, new DownloadListener() {
            @Override
            public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
                listener.onSpeed(soFarBytes, totalBytes > 0 ? (float) soFarBytes / totalBytes : 0f);
            }

            @Override
            public void completed(DownloadTask task) {
                listener.onRedirect(task.getTargetFilePath(), url);
            }

            @Override
            public void failed(DownloadTask task, Throwable throwable) {
                listener.onFailed(throwable, exportPath, url);
            }

            @Override
            public void canceled(DownloadTask task) {
                listener.onFinished(url);
            }
        });
    }

    public void cancel() {
        if (downloadId != 0) {
            DownloadManager.getInstance().cancel(downloadId);
        }
    }

    public static class DownloadTaskException extends Exception {
        public int mErrorCode;

        public DownloadTaskException(String message) {
            super(message);
        }
    }
}
