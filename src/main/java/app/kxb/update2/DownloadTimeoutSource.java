/*
 * Used when a download runs too long: on subscribe it cancels the download held in the shared
 * mutable reference, logs the task name and target file, and fails the observer with a
 * TimeoutException. The reference is a box that other code fills in, so only a download that has
 * already been stored there can be cancelled.
 */
package app.kxb.update2;

import io.reactivex.SingleObserver;

import io.reactivex.SingleSource;

import com.kwai.robust.PatchProxy;

import java.io.File;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;

import app.kxb.DownloadTask;
import app.kxb.Logger;
import app.kxb.LoggerService;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTimeoutSource<T> implements SingleSource<File> {
    public final Ref.ObjectRef $downloadRef;
    public final String $taskName;
    public final File $targetFile;

    public DownloadTimeoutSource(Ref.ObjectRef objectRef, String taskName, File file) {
        this.$downloadRef = objectRef;
        this.$taskName = taskName;
        this.$targetFile = file;
    }

    @Override
    public final void subscribe(@NotNull SingleObserver<? super File> single) {
        if (PatchProxy.applyVoidOneRefsWithListener(single, this, DownloadTimeoutSource.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(single, "single");
        DownloadTask downloadTask = (DownloadTask) this.$downloadRef.element;
        // Null when no download handle was stored yet; then only the log line and the error are
        // produced.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        Logger.DEFAULT.errorTagged(LoggerService.getLogger(), "cancel download due to timeout: " + this.$taskName + ", " + this.$targetFile, null, 2, null);
        single.onError(new TimeoutException());
        PatchProxy.onMethodExit(DownloadTimeoutSource.class, "1");
    }
}
