/*
 * Implements every DownloadListener callback as an empty method, so a caller can subclass it and
 * override only the events it needs.
 */
package app.download6;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class DownloadListenerAdapter implements DownloadListener {
    @Override
    public void onSuccess(@NotNull File file) {

    }

    @Override
    public void error(@NotNull Throwable throwable) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onProgress(long current, long total) {

    }

    @Override
    public void start() {

    }

}
