/*
 * Observable source that downloads one preload item into the preload root directory and emits that
 * item, with filepath set, on success. On subscribe it resolves the target under the root, rejects
 * names that land outside it, ensures the parent directory exists and replaces any existing file
 * with an empty one. It then checks the url and the downloader before starting the request.
 * Listener callbacks turn cancel and failure into YodaError and success into onNext. onComplete is
 * not called here, so each inner Observable emits at most one item.
 */
package app.preload3;

import io.reactivex.ObservableOnSubscribe;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.YodaError;

import app.velvara.AppEnvironment2;
import app.yoda.db.PreloadFileItemDB;
import common.BooleanUtils;
import common.CacheFileCleaner;
import download.DownloadController;
import download.DownloadRequest;
import download.DownloadTask2;
import download.EmptyDownloadListener;
import io.reactivex.ObservableEmitter;
import yodautil.Logger2;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreloadDownloader<T> implements ObservableOnSubscribe<PreloadFileItemDB> {
    /**
     * The same instance is emitted on success after its filepath is set, so later stages see the
     * downloaded path.
     */
    public final PreloadFileItemDB item;

    @Override
    public final void subscribe(@NotNull ObservableEmitter<PreloadFileItemDB> emitter) throws IOException {
        if (PatchProxy.applyVoidOneRefs(emitter, this, PreloadDownloader.class, "1")) {
            return;
        }
        PreloadManager.FileDirectory directory = PreloadManager.directory;
        String name = this.item.name;
        // A PatchProxy value supplies the target file directly and skips the directory check and
        // file preparation.
        Object proxied = PatchProxy.applyOneRefs(name, directory, PreloadManager.FileDirectory.class, "2");
        File file;
        if (proxied != PatchProxyResult.class) {
            file = (File) proxied;
        } else {
            // recreate an empty target file inside the preload directory
            file = new File(directory.getRootDir(), name);
            // Names that resolve outside the root, such as ../x, or to the root itself, are
            // rejected with PARAMETER_ERROR before anything is created. An IOException from path
            // resolution or createNewFile leaves subscribe, and Observable.create delivers it as
            // onError.
            if (!isInsideDir(new File(directory.getRootDir(), "."), file)) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new YodaError("PARAMETER_ERROR", "The preload file name is invalid", null));
                }
                return;
            }
            File parentFile = file.getParentFile();
            if (!BooleanUtils.isTrue(parentFile != null ? Boolean.valueOf(parentFile.exists()) : null)) {
                File parentDir = file.getParentFile();
                if (parentDir != null) {
                    parentDir.mkdirs();
                }
            }
            if (file.exists()) {
                CacheFileCleaner.delete(file);
            }
            file.createNewFile();
        }
        DownloadController downloader = AppEnvironment2.instance.getDownloader();
        // Each error below is sent only while the emitter is not disposed, and the method then
        // returns without starting a download.
        if (this.item.url.length() == 0) {
            if (!emitter.isDisposed()) {
                emitter.onError(new YodaError("PARAMETER_ERROR", "The download url is null or empty", null));
            }
            return;
        }
        if (downloader == null) {
            if (!emitter.isDisposed()) {
                emitter.onError(new YodaError("STATE_ERROR", "The downloader hasn't init.", null));
            }
            return;
        }
        DownloadRequest request = new DownloadRequest();
        request.setUrl(this.item.url);
        // The target splits into the parent path plus a trailing separator and the bare file name.
        // For example, the name dir/a.js gives root/dir/ and a.js.
        request.setTarget(file.getParent() + File.separator, file.getName());
        request.setPolicy("pre_download");
        request.setType("yoda_preload_file");
        request.setFormat("com.kwai.middleware:yoda");
        // The file variable is assigned in two branches and so is not effectively final; this copy
        // lets the listener capture it.
        final File targetFile = file;
        downloader.startDownload(request, new EmptyDownloadListener() {
            @Override
            public void onStart(@NotNull DownloadTask2 downloadTask2) {
                if (PatchProxy.applyVoidOneRefs(downloadTask2, this, getClass(), "1")) {
                    return;
                }
                Logger2.info("AppConfigHandler", "Start to download " + PreloadDownloader.this.item.name + " file.");
            }

            @Override
            public void onCancel(@NotNull DownloadTask2 downloadTask2) {
                if (PatchProxy.applyVoidOneRefs(downloadTask2, this, getClass(), "2")) {
                    return;
                }
                Logger2.info("AppConfigHandler", "Download " + PreloadDownloader.this.item.name + " was canceled.");
                if (!emitter.isDisposed()) {
                    // A cancel becomes a CANCEL error, which flatMap passes down and which ends
                    // the whole preload pipeline.
                    emitter.onError(new YodaError("CANCEL", "The download task " + PreloadDownloader.this.item.name + " canceled.", null));
                }
            }

            @Override
            public void onSuccess(@NotNull DownloadTask2 downloadTask2) {
                if (PatchProxy.applyVoidOneRefs(downloadTask2, this, getClass(), "4")) {
                    return;
                }
                Logger2.info("AppConfigHandler", "Download " + PreloadDownloader.this.item.name + " complete.");
                PreloadFileItemDB downloaded = PreloadDownloader.this.item;
                // The path is absolute, so the record inserted by CacheItemMapper points straight
                // at the downloaded file.
                downloaded.filepath = targetFile.getAbsolutePath();
                if (!emitter.isDisposed()) {
                    emitter.onNext(PreloadDownloader.this.item);
                }
            }

            @Override
            public void onError(@NotNull DownloadTask2 downloadTask2, @Nullable Throwable th) {
                if (PatchProxy.applyVoidTwoRefs(downloadTask2, th, this, getClass(), "3")) {
                    return;
                }
                // th may be null; the log then shows null and the YodaError carries no cause.
                Logger2.info("AppConfigHandler", "Download " + PreloadDownloader.this.item.name + " was failed - "
                        + (th != null ? th.getMessage() : null) + '.');
                if (!emitter.isDisposed()) {
                    emitter.onError(new YodaError("ACTION_ERROR", "The download task " + PreloadDownloader.this.item.name + " fail", th));
                }
            }
        });
    }

    public PreloadDownloader(PreloadFileItemDB preloadFileItemDB) {
        this.item = preloadFileItemDB;
    }

    /**
     * A separator is added to the base unless present, so base /data/pre does not accept
     * /data/preload/x. A target equal to the base also fails, because it lacks the trailing
     * separator.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }
}
