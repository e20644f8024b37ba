/*
 * Starts one file download when its Single is subscribed: it logs the task, priority and target
 * file, asks the shared downloader to run the stored request, and puts the returned DownloadTask
 * into a shared mutable reference so other code can cancel it. Results reach the subscriber
 * through a FileDownloadListener bound to this emitter.
 */
package app.kxb.update2;

import kotlin.Lazy;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import app.kxb.DownloadRequest;
import app.kxb.Downloader;
import app.kxb.KxbServices;
import app.kxb.Logger;
import app.kxb.LoggerService;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class FileDownloadSource<T> implements SingleOnSubscribe<File> {
    /**
     * Mutable box shared with code that may cancel the download; each subscription overwrites it
     * with the newest handle.
     */
    public final Ref.ObjectRef $downloadRef;
    public final DownloadRequest $downloadParams;
    public final DownloadPriority $priority;
    public final String $taskName;
    public final File $targetFile;

    public FileDownloadSource(String taskName, DownloadPriority downloadPriority, File file, Ref.ObjectRef objectRef, DownloadRequest downloadRequest) {
        this.$taskName = taskName;
        this.$priority = downloadPriority;
        this.$targetFile = file;
        this.$downloadRef = objectRef;
        this.$downloadParams = downloadRequest;
    }

    @Override
    public final void subscribe(@NotNull SingleEmitter<File> emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, FileDownloadSource.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Logger.DEFAULT.errorTagged(LoggerService.getLogger(), "start to download: " + this.$taskName + ", " + this.$priority + ", " + this.$targetFile, null, 2, null);
        Ref.ObjectRef downloadRef = this.$downloadRef;
        Lazy downloaderLazy = KxbServices.configLazy;
        // patchable lookup of the shared downloader, falling back to the lazy instance
        Object downloader = PatchProxy.apply(null, KxbServices.class, "1");
        // The handle is stored only after download returns, so a cancel that runs before this
        // assignment finds the reference still empty.
        downloadRef.element = ((Downloader) (downloader == PatchProxyResult.class ? KxbServices.configLazy.getValue() : downloader)).download(this.$downloadParams, new FileDownloadListener(emitter));
    }
}
