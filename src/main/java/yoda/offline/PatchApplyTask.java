/*
 * Applies a downloaded bsdiff patch to the cached package zip for one request, writing the result
 * over the zip itself, and returns the zip once its md5 matches the request's. Paths come from the
 * handler's getZipFile and getPatchFile when the UDE switch's enable flag is set, and from the
 * static paths otherwise. Each failure is thrown as a PatchFailError with a NotPatchCodeEnum code.
 * With the fix-unzip switch on, an md5 mismatch also carries a reason code taken from the
 * handler's match info.
 */
package yoda.offline;

import app.webcontainer.YodaSwitchHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.offline.log.NotPatchCodeEnum;
import com.kwai.yoda.offline.log.PatchFailError;
import config.ConfigManager;
import fileutil.FileUtils;
import util.text2.StringUtils;
import yodautil.Logger2;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import offline.MatchInfo;
import offline.OfflinePackageRequestInfo;
import patch.PatchConfig;

public final class PatchApplyTask<V> implements Callable<File> {
    public final OfflinePackageHandler this$0;
    public final OfflinePackageRequestInfo $info;

    public PatchApplyTask(OfflinePackageHandler offlinePackageHandler, OfflinePackageRequestInfo offlinePackageRequestInfo) {
        this.this$0 = offlinePackageHandler;
        this.$info = offlinePackageRequestInfo;
    }

    @Override
    public File call() throws PatchFailError, IOException {
        Object result = PatchProxy.apply(this, PatchApplyTask.class, "1");
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        File file;
        File patchFile;
        if (YodaSwitchHelper.INSTANCE.getUdeSwitch().enable) {
            file = this.this$0.getZipFile(this.$info.hyId, "READ");
            // Only the enable-flag path checks that the file exists here. The static-paths branch
            // does no existence check before patching.
            if (!file.exists()) {
                throw new PatchFailError(NotPatchCodeEnum.NO_PATCH_ZIP, null, null, 6, null);
            }
        } else {
            file = OfflinePackageHandler.paths.getPackageZipFile(this.$info.hyId);
        }
        if (YodaSwitchHelper.INSTANCE.getUdeSwitch().enable) {
            patchFile = this.this$0.getPatchFile(this.$info.hyId, "READ");
            if (!patchFile.exists()) {
                throw new PatchFailError(NotPatchCodeEnum.NO_PATCH_ZIP, null, null, 6, null);
            }
        } else {
            patchFile = OfflinePackageHandler.paths.getPatchFile(this.$info.hyId);
        }
        String expectedMd5 = this.$info.md5;
        // The md5 is taken before patching, so zipMd5 describes the old zip. A null result becomes
        // an empty string, so the lower-case comparison below never sees null.
        String computeMd5 = FileUtils.computeMd5(file);
        String zipMd5;
        if (computeMd5 == null) {
            zipMd5 = "";
        } else {
            zipMd5 = computeMd5;
        }
        Logger2.info("Start to patch " + this.$info.hyId + " with " + patchFile.getName() + ".");
        PatchConfig patchConfig = ConfigManager.INSTANCE.getConfigCenter().getPatchConfig();
        // The zip path is both the old input and the output, so the zip is overwritten in place. A
        // missing patch config leaves applyPatch null, which falls through to the KDIFF_FAIL
        // branch.
        Integer applyPatch = patchConfig != null ? patchConfig.applyPatch("bsdiff", file.getAbsolutePath(), patchFile.getAbsolutePath(), file.getAbsolutePath()) : null;
        // The patch file is deleted before the result is checked, so it is gone after both success
        // and failure.
        FileUtils.delete(patchFile);
        if (applyPatch != null && applyPatch.intValue() == 1) {
            if (FileUtils.verifyMd5(expectedMd5, file)) {
                Logger2.info("Patched " + this.$info.hyId + " success.");
                return file;
            }
            Logger2.info("Patched " + this.$info.hyId + " md5 is invalid.");
            if (!YodaSwitchHelper.INSTANCE.getUdeSwitch().isFixUnzipFail()) {
                throw new PatchFailError(NotPatchCodeEnum.RESULT_MD5_FAIL, null, null, 6, null);
            }
            OfflinePackageHandler offlinePackageHandler = this.this$0;
            OfflinePackageRequestInfo offlinePackageRequestInfo = this.$info;
            String message = null;
            // Works out the reason code for a patched zip with a wrong md5
            Object proxyResult = PatchProxy.applyTwoRefs(zipMd5, offlinePackageRequestInfo, offlinePackageHandler, OfflinePackageHandler.class, "75");
            if (proxyResult != PatchProxyResult.class) {
                message = (String) proxyResult;
            } else {
                // The reason code is 303 when the request's version equals the matched version.
                // Otherwise it is 302 when the match md5 is non-empty and differs from the
                // pre-patch zip md5, ignoring case. For example, zipMd5 ABC against match md5 abc
                // gives no code, so the message is empty.
                MatchInfo matchInfo = offlinePackageHandler.matchInfoMap.get(offlinePackageRequestInfo.hyId);
                if (matchInfo != null) {
                    if (offlinePackageRequestInfo.version == matchInfo.version) {
                        message = "303";
                    } else {
                        String matchMd5 = matchInfo.md5;
                        if (matchMd5.length() <= 0) {
                            matchMd5 = null;
                        }
                        if (matchMd5 != null && !StringUtils.equals(zipMd5.toLowerCase(), matchMd5.toLowerCase())) {
                            message = "302";
                        }
                    }
                }
            }
            throw new PatchFailError(NotPatchCodeEnum.RESULT_MD5_FAIL, message != null ? message : "", null, 4, null);
        }
        Logger2.info("Patch " + this.$info.hyId + " fail,result:" + applyPatch);
        throw new PatchFailError(NotPatchCodeEnum.KDIFF_FAIL, "result:" + applyPatch, null, 4, null);
    }
}
