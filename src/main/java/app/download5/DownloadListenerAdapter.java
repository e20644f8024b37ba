/*
 * Gives DownloadListener empty defaults so callers override only the callbacks they need. The
 * cancel, progress and start bodies are empty; error and completion first offer the call to
 * PatchProxy and otherwise do nothing either.
 */
package app.download5;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter for {@link DownloadListener}
 */
public class DownloadListenerAdapter implements DownloadListener {

    @Override
    public void onCanceled(int id) {
    }

    @Override
    public void onProgress(int id, long soFarBytes, long totalBytes) {
    }

    @Override
    public void onStart(int id) {
    }

    @Override
    public void onError(int id, @NotNull Throwable e) {
        if (PatchProxy.applyVoidIntObject(DownloadListenerAdapter.class, "2", this, id, e)) {
            return;
        }
    }

    @Override
    public void onCompleted(int id, @NotNull String destinationDir, @NotNull String fileName,
                            @NotNull String targetFilePath) {
        // The && makes applyVoidFourRefs run only when isSupport is true, and the id is boxed
        // because that call takes object references.
        if (PatchProxy.isSupport(DownloadListenerAdapter.class)
                && PatchProxy.applyVoidFourRefs(Integer.valueOf(id), destinationDir, fileName, targetFilePath, this,
                        DownloadListenerAdapter.class, "1")) {
            return;
        }
    }
}
