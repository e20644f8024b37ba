package com.velbeno.download;

/**
 * A download listener that hands each stage to one method: m on start, k and d on progress, c on completion,
 * e on error and b on cancel.
 */
public abstract class SimpleDownloadListener extends DownloadListener {
    public void m(DownloadTask task) {
    }

    public void k(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void d(DownloadTask task, String filePath, boolean isFinished, long soFarBytes, long totalBytes) {
    }

    public void c(DownloadTask task) {
    }

    public void e(DownloadTask task, Throwable e) {
    }

    public void b(DownloadTask task) {
    }

    @Override
    public void started(DownloadTask task) {
        m(task);
    }

    @Override
    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
        k(task, soFarBytes, totalBytes);
        d(task, task.getTargetFilePath(), soFarBytes == totalBytes, soFarBytes, totalBytes);
    }

    @Override
    public void completed(DownloadTask task) {
        c(task);
    }

    @Override
    public void failed(DownloadTask task, Throwable throwable) {
        e(task, throwable);
    }

    @Override
    public void canceled(DownloadTask task) {
        b(task);
    }
}
