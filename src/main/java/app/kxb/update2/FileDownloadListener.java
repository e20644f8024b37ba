/*
 * Adapts download callbacks to a SingleEmitter: completion emits the file, while an error or a
 * cancel becomes a KxbException with the DOWNLOAD_ERROR code. Start and progress events are
 * ignored.
 */
package app.kxb.update2;

import io.reactivex.SingleEmitter;

import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.robust.PatchProxy;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import app.kxb.DownloadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FileDownloadListener implements DownloadCallback {
    public final SingleEmitter $emitter;

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(long downloaded, long total) {
    }

    public FileDownloadListener(SingleEmitter emitter) {
        this.$emitter = emitter;
    }

    @Override
    public void onComplete(@NotNull File targetFile) {
        if (PatchProxy.applyVoidOneRefs(targetFile, this, FileDownloadListener.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(targetFile, "file");
        this.$emitter.onSuccess(targetFile);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (PatchProxy.applyVoidOneRefs(e, this, FileDownloadListener.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(e, "e");
        // The original throwable is kept as the cause; mask 2 leaves the message at its default.
        this.$emitter.onError(new KxbException(KxbExceptionCode.DOWNLOAD_ERROR, null, e, 2, null));
    }

    @Override
    public void onCanceled() {
        if (PatchProxy.applyVoid(this, FileDownloadListener.class, "2")) {
            return;
        }
        SingleEmitter emitter = this.$emitter;
        Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
        // Skipping a disposed emitter means a cancel that follows the subscriber's own disposal
        // emits nothing; onError on a disposed RxJava emitter would otherwise go to the global
        // error handler.
        if (!emitter.isDisposed()) {
            this.$emitter.onError(new KxbException(KxbExceptionCode.DOWNLOAD_ERROR, "download canceled", null, 4, null));
        }
    }
}
