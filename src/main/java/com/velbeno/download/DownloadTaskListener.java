package com.velbeno.download;

public abstract class DownloadTaskListener extends DownloadListener {

    @Override
    public void pending(DownloadTask task, long soFarBytes, long totalBytes) {
        onTaskWaiting(task);
    }

    @Override
    public void started(DownloadTask task) {
        onTaskStarted(task);
    }

    @Override
    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
        onTaskProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void completed(DownloadTask task) {
        onTaskFinished(task, task.getTargetFilePath(), true, task.getSoFarBytes(), task.getTotalBytes());
    }

    @Override
    public void paused(DownloadTask task, long soFarBytes, long totalBytes) {
        onTaskPaused(task);
    }

    @Override
    public void error(DownloadTask task, Throwable throwable) {
        onTaskFailed(task, throwable);
    }

    @Override
    public void canceled(DownloadTask task) {
        onTaskCancelled(task);
    }

    public void onTaskAdded(DownloadTask task) {
    }

    public void onTaskStarted(DownloadTask task) {
    }

    public void onTaskPaused(DownloadTask task) {
    }

    public void onTaskFinished(DownloadTask task, String path, boolean success, long soFarBytes, long totalBytes) {
    }

    public void onTaskFailed(DownloadTask task, Throwable error) {
    }

    public void onTaskCancelled(DownloadTask task) {
    }

    public void onTaskProgress(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void onTaskSpeed(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void onTaskBytes(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void onTaskRetry(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void onTaskWaiting(DownloadTask task) {
    }

    public void onTaskStopped(DownloadTask task) {
    }
}
