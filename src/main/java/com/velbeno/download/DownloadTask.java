package com.velbeno.download;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadTask {

    public enum DownloadTaskType {
        IMMEDIATE, PRE_DOWNLOAD, INIT_DOWNLOAD, ENQUEUE
    }

    /** Kinds of tag a task carries; TAG1 is the tag of DownloadRequest.setTag. */
    public enum TagType {
        TAG1, TAG2, TAG3
    }

    public static class DownloadBizExtra {
        public enum DownloadUpBizFt {
            FT_Unknown, FT_Platform, FT_Feed, FT_Live, FT_Video, FT_Post, FT_Commercial, FT_Double, FT_Game, FT_Growth,
            FT_Local, FT_Merchant, FT_Mini, FT_Search, FT_Social, FT_Tuna
        }
    }

    public static class DownloadRequest {
        final List<String> urls;
        String destinationDir;
        String destinationFileName;
        int allowedNetworkTypes;
        boolean installAfterDownload;
        boolean needCDNReport;
        DownloadTaskType downloadTaskType = DownloadTaskType.IMMEDIATE;
        String bizProject;
        String bizType;
        Object bizExtra;
        boolean syncCallback;
        final Map<String, String> headers = new LinkedHashMap<>();
        int retryTimes;
        int connectTimeoutSeconds;
        int readTimeoutSeconds;
        int priority;
        int resourceType;
        Object tag;

        public DownloadRequest(String url) {
            this(Collections.singletonList(url));
        }

        public DownloadRequest(List<String> urls) {
            this.urls = new ArrayList<>(urls);
        }

        public List<String> getDownloadUrls() {
            return urls;
        }

        public int getResourceType() {
            return resourceType;
        }

        public DownloadTaskType getDownloadTaskType() {
            return downloadTaskType;
        }

        public DownloadRequest setDestinationDir(String destinationDir) {
            this.destinationDir = destinationDir;
            return this;
        }

        public DownloadRequest setDestinationFileName(String destinationFileName) {
            this.destinationFileName = destinationFileName;
            return this;
        }

        public DownloadRequest setAllowedNetworkTypes(int allowedNetworkTypes) {
            this.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        public DownloadRequest setInstallAfterDownload(boolean installAfterDownload) {
            this.installAfterDownload = installAfterDownload;
            return this;
        }

        public DownloadRequest setNeedCDNReport(boolean needCDNReport) {
            this.needCDNReport = needCDNReport;
            return this;
        }

        public DownloadRequest setDownloadTaskType(DownloadTaskType downloadTaskType) {
            this.downloadTaskType = downloadTaskType;
            return this;
        }

        public DownloadRequest setRetryTimes(int retryTimes) {
            this.retryTimes = retryTimes;
            return this;
        }

        public DownloadRequest setConnectTimeout(int connectTimeoutSeconds) {
            this.connectTimeoutSeconds = connectTimeoutSeconds;
            return this;
        }

        public DownloadRequest setReadTimeout(int readTimeoutSeconds) {
            this.readTimeoutSeconds = readTimeoutSeconds;
            return this;
        }

        public DownloadRequest setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public DownloadRequest setResourceType(int resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public DownloadRequest setSyncCallback(boolean syncCallback) {
            this.syncCallback = syncCallback;
            return this;
        }

        public DownloadRequest addRequestHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public DownloadRequest setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public DownloadRequest setBizInfo(String bizProject, String bizType, Object bizExtra) {
            this.bizProject = bizProject;
            this.bizType = bizType;
            this.bizExtra = bizExtra;
            return this;
        }
    }

    final int id;
    final DownloadRequest request;
    final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    volatile String url;
    volatile long soFarBytes;
    volatile long totalBytes;
    volatile boolean canceled;
    volatile boolean running;
    volatile boolean paused;
    volatile boolean error;
    volatile boolean completed;
    volatile long startTime;

    DownloadTask(int id, DownloadRequest request) {
        this.id = id;
        this.request = request;
        this.url = request.urls.isEmpty() ? null : request.urls.get(0);
    }

    public int getId() {
        return id;
    }

    /**
     * Stops calling listener for this task's later events.
     */
    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    public String getUrl() {
        return url;
    }

    public String getDestinationDir() {
        return request.destinationDir;
    }

    public String getFilename() {
        return request.destinationFileName;
    }

    public Object getTag() {
        return request.tag;
    }

    public Object getTag(TagType type) {
        return type == TagType.TAG1 ? request.tag : null;
    }

    public String getBizType() {
        return request.bizType;
    }

    public String getTargetFilePath() {
        return new File(request.destinationDir, request.destinationFileName).getPath();
    }

    public long getSoFarBytes() {
        return soFarBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    // Milliseconds since the task started running, 0 before it started.
    public long getCostTime() {
        return startTime == 0 ? 0 : android.os.SystemClock.elapsedRealtime() - startTime;
    }

    /** Average speed since the task started, in KB per second. */
    public int getSpeed() {
        long costTime = getCostTime();
        return costTime <= 0 ? 0 : (int) (soFarBytes * 1000 / 1024 / costTime);
    }

    public DownloadTaskType getDownloadTaskType() {
        return request.downloadTaskType;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }

    /** True after the last try failed, until the task runs again. */
    public boolean isError() {
        return error;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isWaiting() {
        return DownloadManager.getInstance().isWaiting(id);
    }

    @Override
    public String toString() {
        return "DownloadTask{id=" + id + ", url=" + url + ", path=" + getTargetFilePath() + ", " + soFarBytes + "/" + totalBytes + "}";
    }
}
