package com.velbeno.download;

public abstract class DownloadListener {

    public void pending(DownloadTask task, long soFarBytes, long totalBytes) {
        onTaskPending(task);
    }

    public void started(DownloadTask task) {
    }

    public void connected(DownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
    }

    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
        onProgress(task, soFarBytes, totalBytes);
    }

    public void blockCompleted(DownloadTask task) throws Throwable {
        onBlockComplete(task);
    }

    public void completed(DownloadTask task) {
        onTaskCompleted(task);
    }

    public void paused(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void resumed(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void warn(DownloadTask task) {
    }

    public void lowStorage(DownloadTask task) {
    }

    public void error(DownloadTask task, Throwable throwable) {
        failed(task, throwable);
    }

    public void failed(DownloadTask task, Throwable throwable) {
        onTaskError(task, throwable);
    }

    public void canceled(DownloadTask task) {
        onTaskCanceled(task);
    }

    public void onTaskPending(DownloadTask task) {
    }

    public void onProgress(DownloadTask task, long downloadedSize, long totalSize) {
    }

    public void onBlockComplete(DownloadTask task) {
    }

    public void onTaskCompleted(DownloadTask task) {
    }

    public void onTaskError(DownloadTask task, Throwable e) {
    }

    public void onTaskCanceled(DownloadTask task) {
    }
}
