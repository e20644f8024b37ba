/*
 * Unpacks one request's zip into its package directory and returns that directory. With the Ude
 * switch on, both paths come from the handler (zip with "READ", directory with "WRITE"); with it
 * off, the static default paths are used. Any existing directory is deleted first, then
 * fixUnzipFail chooses between unzipFolderSafe and unzipFolder. Every failure is thrown as a
 * YodaError with code "UNZIP_ERROR".
 */
package yoda.offline;

import app.webcontainer.YodaSwitchHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.YodaError;
import fileutil.FileUtils;
import offline.OfflinePackageRequestInfo;
import yodautil.Logger2;
import ziputil.ZipUtils;

import java.io.File;
import java.util.concurrent.Callable;

public final class UnzipTask<V> implements Callable<File> {
    public final OfflinePackageHandler handler;
    public final OfflinePackageRequestInfo requestInfo;

    public UnzipTask(OfflinePackageHandler offlinePackageHandler, OfflinePackageRequestInfo offlinePackageRequestInfo) {
        this.handler = offlinePackageHandler;
        this.requestInfo = offlinePackageRequestInfo;
    }

    @Override
    public File call() throws YodaError {
        File file;
        File packageFile;
        Object result = PatchProxy.apply(this, UnzipTask.class, "1");
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        if (YodaSwitchHelper.INSTANCE.getUdeSwitch().enable) {
            file = this.handler.getZipFile(this.requestInfo.hyId, "READ");
            if (!file.exists()) {
                // Only the switch-on branch checks up front that the zip exists; the default zip
                // path is used without that check.
                throw new YodaError("UNZIP_ERROR", "There is no " + this.requestInfo.hyId + "'s zip.", null, 4, null);
            }
        } else {
            file = OfflinePackageHandler.paths.defaultZipFile(this.requestInfo.hyId);
        }
        if (YodaSwitchHelper.INSTANCE.getUdeSwitch().enable) {
            packageFile = this.handler.getPackageFile(this.requestInfo.hyId, "WRITE");
        } else {
            packageFile = OfflinePackageHandler.paths.defaultPackageDir(this.requestInfo.hyId);
        }
        if (packageFile.exists()) {
            // Deleting before unzipping means the old contents are gone even if the unzip below
            // fails.
            FileUtils.delete(packageFile);
        }
        boolean unzipped;
        if (OfflinePackageHandler.fixUnzipFail) {
            Logger2.logDebug("OfflinePackageHandler", "unzipFolderSafe,  " + this.requestInfo.hyId);
            unzipped = ZipUtils.unzipFolderSafe(file.getAbsolutePath(), packageFile.getAbsolutePath());
        } else {
            Logger2.logDebug("OfflinePackageHandler", "unzipFolder,  " + this.requestInfo.hyId);
            unzipped = ZipUtils.unzipFolder(file.getAbsolutePath(), packageFile.getAbsolutePath());
        }
        if (!unzipped) {
            Logger2.logInfo("Unzip " + file.getName() + " fail.");
            throw new YodaError("UNZIP_ERROR", "Unzip package fail.", null, 4, null);
        }
        // A true return alone is not enough: a missing directory or a total size of 0 bytes, as
        // from an empty zip, also counts as failure.
        if (!packageFile.exists() || FileUtils.getSize(packageFile) <= 0L) {
            Logger2.logInfo("Unzip " + file.getName() + " fail.");
            throw new YodaError("UNZIP_ERROR", "Unzip package fail.", null, 4, null);
        }
        Logger2.logInfo("Unzip " + file.getName() + " success.");
        return packageFile;
    }
}
