package com.velbeno.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    // Jobs still waiting for a pool thread, by task id.
    private final Map<Integer, Runnable> queued = new ConcurrentHashMap<>();
    public static final Set<String> usageUrls = ConcurrentHashMap.newKeySet();
    public static final Set<String> sTaskKeys = ConcurrentHashMap.newKeySet();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public int start(DownloadTask.DownloadRequest request, DownloadListener listener) {
        DownloadTask task = new DownloadTask(nextId.getAndIncrement(), request);
        if (listener != null) {
            task.listeners.add(listener);
        }
        tasks.put(task.id, task);
        for (DownloadListener l : task.listeners) {
            l.pending(task, 0, 0);
        }
        Runnable job = () -> {
            queued.remove(task.id);
            run(task);
        };
        queued.put(task.id, job);
        executor.execute(job);
        return task.id;
    }

    /**
     * A task still waiting for a pool thread leaves the queue and starts at once on its own thread.
     */
    public void raisePriority(int id) {
        Runnable job = queued.get(id);
        if (job != null && ((ThreadPoolExecutor) executor).remove(job)) {
            new Thread(job, "download-" + id).start();
        }
    }

    public void cancel(int id) {
        DownloadTask task = tasks.get(id);
        if (task != null) {
            task.canceled = true;
        }
    }

    private void run(DownloadTask task) {
        for (DownloadListener l : task.listeners) {
            l.started(task);
        }
        Throwable failure = new IOException("no url");
        try {
            for (String url : task.request.urls) {
                task.url = url;
                try {
                    fetch(task, url);
                    if (task.canceled) {
                        new File(task.getTargetFilePath()).delete();
                        for (DownloadListener l : task.listeners) {
                            l.canceled(task);
                        }
                        return;
                    }
                    for (DownloadListener l : task.listeners) {
                        l.blockCompleted(task);
                    }
                    for (DownloadListener l : task.listeners) {
                        l.completed(task);
                    }
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            for (DownloadListener l : task.listeners) {
                l.error(task, failure);
            }
        } finally {
            tasks.remove(task.id);
        }
    }

    private void fetch(DownloadTask task, String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            task.soFarBytes = 0;
            task.totalBytes = body.contentLength();
            for (DownloadListener l : task.listeners) {
                l.connected(task, response.header("ETag"), false, 0, task.totalBytes);
            }
            File target = new File(task.getTargetFilePath());
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!task.canceled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    task.soFarBytes += n;
                    for (DownloadListener l : task.listeners) {
                        l.progress(task, task.soFarBytes, task.totalBytes);
                    }
                }
            }
        }
    }
}
