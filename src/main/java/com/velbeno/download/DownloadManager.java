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
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import android.content.Context;

import com.kwai.video.hodor.ResourceDownloadTask;

import appcontext.AppContextHolder;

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
    public static final Set<String> taskKeys = sTaskKeys;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static DownloadManager j() {
        return INSTANCE;
    }

    public int q(DownloadTask.DownloadRequest request, DownloadListener listener) {
        return start(request, listener);
    }

    /** Starts the download with a second listener that hears the same events (null ones are skipped). */
    public int q(DownloadTask.DownloadRequest request, DownloadListener listener, DownloadListener secondListener) {
        return start(request, listener, secondListener);
    }

    public void b(int id) {
        cancel(id);
    }

    public static void checkInitialized() {
    }

    public int startDownload(DownloadTask.DownloadRequest request, DownloadListener listener) {
        return start(request, listener);
    }

    public int start(DownloadTask.DownloadRequest request, DownloadListener listener) {
        return start(request, listener, null);
    }

    private int start(DownloadTask.DownloadRequest request, DownloadListener listener, DownloadListener secondListener) {
        DownloadTask task = new DownloadTask(nextId.getAndIncrement(), request);
        if (listener != null) {
            task.listeners.add(listener);
        }
        if (secondListener != null) {
            task.listeners.add(secondListener);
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

    public DownloadTask getTask(int id) {
        return tasks.get(id);
    }

    public boolean isRunning(int id) {
        DownloadTask task = tasks.get(id);
        return task != null && task.running;
    }

    public boolean isWaiting(int id) {
        return queued.containsKey(id);
    }

    public void clearListeners(int id) {
        DownloadTask task = tasks.get(id);
        if (task != null) {
            task.listeners.clear();
        }
    }

    /**
     * Stops the transfer but keeps the task, so resume can start it again from the first byte.
     */
    public void pause(int id) {
        DownloadTask task = tasks.get(id);
        if (task != null) {
            task.paused = true;
        }
    }

    public void resume(int id) {
        DownloadTask task = tasks.get(id);
        if (task == null || !task.paused || task.running || queued.containsKey(id)) {
            return;
        }
        task.paused = false;
        for (DownloadListener l : task.listeners) {
            l.resumed(task, task.soFarBytes, task.totalBytes);
        }
        Runnable job = () -> {
            queued.remove(task.id);
            run(task);
        };
        queued.put(task.id, job);
        executor.execute(job);
    }

    public void stopTask(int id) {
        cancel(id);
    }

    public void removeTask(int id) {
        Runnable job = queued.remove(id);
        if (job != null) {
            ((ThreadPoolExecutor) executor).remove(job);
        }
        tasks.remove(id);
    }

    public void finishTask(DownloadTask task) {
        tasks.remove(task.id);
    }

    public void cancel(int id) {
        DownloadTask task = tasks.get(id);
        if (task != null) {
            task.canceled = true;
            if (task.paused && !task.running && !queued.containsKey(id) && tasks.remove(id, task)) {
                new File(task.getTargetFilePath()).delete();
                for (DownloadListener l : task.listeners) {
                    l.canceled(task);
                }
            }
        }
    }

    private void run(DownloadTask task) {
        task.running = true;
        task.error = false;
        task.startTime = android.os.SystemClock.elapsedRealtime();
        for (DownloadListener l : task.listeners) {
            l.started(task);
        }
        Throwable failure = new IOException("no url");
        int stopReason = 3;
        try {
            for (int attempt = 0; attempt < (task.request.retryTimes + 1) * task.request.urls.size(); attempt++) {
                String url = task.request.urls.get(attempt % task.request.urls.size());
                task.url = url;
                try {
                    fetch(task, url);
                    if (task.paused && !task.canceled) {
                        stopReason = 4;
                        for (DownloadListener l : task.listeners) {
                            l.paused(task, task.soFarBytes, task.totalBytes);
                        }
                        return;
                    }
                    if (task.canceled) {
                        stopReason = 2;
                        new File(task.getTargetFilePath()).delete();
                        for (DownloadListener l : task.listeners) {
                            l.canceled(task);
                        }
                        return;
                    }
                    for (DownloadListener l : task.listeners) {
                        l.blockCompleted(task);
                    }
                    stopReason = 1;
                    task.completed = true;
                    for (DownloadListener l : task.listeners) {
                        l.completed(task);
                    }
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            task.error = true;
            for (DownloadListener l : task.listeners) {
                l.error(task, failure);
            }
        } finally {
            task.running = false;
            if (stopReason != 4) {
                tasks.remove(task.id);
            }
            ResourceDownloadTask.TaskInfo info = new ResourceDownloadTask.TaskInfo(stopReason, task.soFarBytes, task.totalBytes, null);
            for (DownloadListener l : task.listeners) {
                if (l instanceof DownloadEventListener) {
                    ((DownloadEventListener) l).reportTaskInfo(task, info);
                }
            }
        }
    }

    private void fetch(DownloadTask task, String url) throws IOException {
        OkHttpClient http = client;
        if (task.request.connectTimeoutSeconds > 0 || task.request.readTimeoutSeconds > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (task.request.connectTimeoutSeconds > 0) {
                builder.connectTimeout(task.request.connectTimeoutSeconds, TimeUnit.SECONDS);
            }
            if (task.request.readTimeoutSeconds > 0) {
                builder.readTimeout(task.request.readTimeoutSeconds, TimeUnit.SECONDS);
            }
            http = builder.build();
        }
        Request.Builder requestBuilder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : task.request.headers.entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        try (Response response = http.newCall(requestBuilder.build()).execute()) {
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
                while (!task.canceled && !task.paused && (n = in.read(buffer)) != -1) {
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
