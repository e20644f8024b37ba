/*
 * Applies a V2 diff to a package's current file as a blocking call, writing the result to a temp
 * file first. The temp file is moved over the package only after the patch completes, so the
 * package file is replaced only after a successful patch. Any exception becomes a PatchFailError
 * with V2_PATCH_FAIL. The patch file is deleted on success and failure alike. On success an empty
 * OfflineResponse is returned.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.offline.log.NotPatchCodeEnum;
import com.kwai.yoda.offline.log.PatchFailError;
import com.kwai.yoda.offline.v2diff.V2DiffHandler;
import fileutil.FileUtils;
import offline.OfflinePackageRequestInfo;
import response.OfflineResponse;

import java.io.File;
import java.util.concurrent.Callable;

public final class V2PatchCallable<V> implements Callable {
    public final OfflinePackageHandler offlineHandler;
    public final OfflinePackageRequestInfo packageInfo;

    public V2PatchCallable(OfflinePackageHandler offlineHandler, OfflinePackageRequestInfo packageInfo) {
        this.offlineHandler = offlineHandler;
        this.packageInfo = packageInfo;
    }

    @Override
    public Object call() throws PatchFailError {
        Object proxy = PatchProxy.apply(this, V2PatchCallable.class, "1");
        return proxy != PatchProxyResult.class ? (OfflineResponse) proxy : this.exec();
    }

    // 标准的应用补丁
    private OfflineResponse exec() throws PatchFailError {
        FileUtils fileUtils = FileUtils.INSTANCE;
        File tempFile = fileUtils.getTempFile();
        // The package file is opened for writing with "WRITE" because it is the base for the diff
        // and, later, the move target.
        File packageFile = offlineHandler.getPackageFile(packageInfo.hyId, "WRITE");
        File patchFile = offlineHandler.getPatchFile(packageInfo.hyId, "YODA_PATCH");
        try {
            V2DiffHandler v2DiffHandler = new V2DiffHandler();

            // The patch output goes to the temp file rather than in place, so the base file stays
            // intact while it is still being read.
            v2DiffHandler.applyPatch(packageFile, tempFile, patchFile);

            fileUtils.moveFile(tempFile, packageFile);
        } catch (Exception e) {
            throw new PatchFailError(NotPatchCodeEnum.V2_PATCH_FAIL, "V2 patch failed " + e.getMessage(), null, 4, null);
        } finally {
            // The patch file is deleted even after a failure, so a retry cannot reuse it.
            FileUtils.delete(patchFile);
        }
        return new OfflineResponse();
    }
}
