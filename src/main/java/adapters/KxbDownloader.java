package adapters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import app.kxb.DownloadCallback;
import app.kxb.DownloadRequest;
import app.kxb.DownloadTask;
import app.kxb.Downloader;
import scheduler.AppSchedulers;

/**
 * Downloads a bundle file over HTTP: the request's urls in turn, retried retryTimes times.
 */
public final class KxbDownloader implements Downloader {

    public static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    @NotNull
    public DownloadTask download(@NotNull DownloadRequest downloadRequest, @NotNull DownloadCallback downloadCallback) {
        FileTask task = new FileTask(downloadRequest, downloadCallback);
        AppSchedulers.ASYNC.scheduleDirect(task);
        return task;
    }

    public static final class FileTask implements DownloadTask, Runnable {
        public final DownloadRequest request;
        public final DownloadCallback callback;
        public volatile boolean canceled;
        public volatile Call call;

        public FileTask(DownloadRequest request, DownloadCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onStart();
            Throwable error = new IOException("no download url for " + request.bundleId);
            for (int attempt = 0; attempt <= request.retryTimes && !canceled; attempt++) {
                for (String url : request.downloadUrls) {
                    if (canceled) {
                        break;
                    }
                    try {
                        fetch(url);
                        callback.onComplete(request.destinationFile);
                        return;
                    } catch (IOException e) {
                        error = e;
                    }
                }
            }
            if (canceled) {
                callback.onCanceled();
            } else {
                callback.onError(error);
            }
        }

        public void fetch(String url) throws IOException {
            call = CLIENT.newCall(new Request.Builder().url(url).build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("download " + url + " failed: HTTP " + response.code());
                }
                File file = request.destinationFile;
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (canceled) {
                            throw new IOException("download canceled");
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        callback.onProgress(done, total);
                    }
                }
            }
        }

        @Override
        public void cancel() {
            canceled = true;
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }
    }
}
