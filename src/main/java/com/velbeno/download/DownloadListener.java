package com.velbeno.download;

public abstract class DownloadListener {

    public void pending(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void started(DownloadTask task) {
    }

    public void connected(DownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
    }

    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void blockCompleted(DownloadTask task) throws Throwable {
    }

    public void completed(DownloadTask task) {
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
    }

    public void canceled(DownloadTask task) {
    }
}
