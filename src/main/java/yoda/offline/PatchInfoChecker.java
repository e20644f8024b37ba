/*
 * Checks that an incremental update can go ahead for one request and returns its HybridPatchInfo,
 * throwing PatchFailError with NO_ZIP or NO_DIFF when it cannot. The base zip may be missing only
 * when the patch is marked useV2Incremental. With the fix-unzip switch on, a missing diff is
 * reported first and carries a reason code from the handler's match info or the request. With it
 * off, the missing zip is checked first and NO_DIFF carries no reason.
 */
package yoda.offline;

import app.webcontainer.YodaSwitchHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.offline.log.NotPatchCodeEnum;
import com.kwai.yoda.offline.log.PatchFailError;
import util.CacheCheckUtils;
import config.ConfigManager;
import java.io.File;
import java.util.concurrent.Callable;
import offline.HybridPatchInfo;
import offline.MatchInfo;
import offline.OfflinePackageRequestInfo;
import patch.PatchConfig;

public final class PatchInfoChecker<V> implements Callable<HybridPatchInfo> {
    public final OfflinePackageHandler this$0;
    public final OfflinePackageRequestInfo $info;

    public PatchInfoChecker(OfflinePackageHandler offlinePackageHandler, OfflinePackageRequestInfo offlinePackageRequestInfo) {
        this.this$0 = offlinePackageHandler;
        this.$info = offlinePackageRequestInfo;
    }

    @Override
    public HybridPatchInfo call() throws PatchFailError {
        Object result = PatchProxy.apply(this, PatchInfoChecker.class, "1");
        if (result != PatchProxyResult.class) {
            return (HybridPatchInfo) result;
        }
        PatchConfig patchConfig = ConfigManager.INSTANCE.getConfigCenter().getPatchConfig();
        CacheCheckUtils.isTrue(patchConfig != null ? Boolean.valueOf(patchConfig.isKDiffEnabled()) : null);
        YodaSwitchHelper switchHelper = YodaSwitchHelper.INSTANCE;
        File zipFile = switchHelper.getUdeSwitch().enable ? this.this$0.getZipFile(this.$info.hyId, "READ") : OfflinePackageHandler.paths.getPackageZipFile(this.$info.hyId);
        HybridPatchInfo hybridPatchInfo = this.$info.patch;
        // This early check runs only with the fix-unzip switch off. With it on, the same zip test
        // happens after the diff check below.
        if (!zipFile.exists() && !switchHelper.getUdeSwitch().isFixUnzipFail()) {
            HybridPatchInfo patch = this.$info.patch;
            if (!CacheCheckUtils.isTrue(patch != null ? patch.useV2Incremental : null)) {
                throw new PatchFailError(NotPatchCodeEnum.NO_ZIP, null, null, 6, null);
            }
        }
        if (switchHelper.getUdeSwitch().isFixUnzipFail()) {
            if (hybridPatchInfo == null) {
                OfflinePackageHandler offlinePackageHandler = this.this$0;
                OfflinePackageRequestInfo offlinePackageRequestInfo = this.$info;
                String message = null;
                // Works out the reason code for a missing diff
                Object proxyResult = PatchProxy.applyOneRefs(offlinePackageRequestInfo, offlinePackageHandler, OfflinePackageHandler.class, "74");
                if (proxyResult != PatchProxyResult.class) {
                    message = (String) proxyResult;
                } else {
                    // Reason codes are tried in order: the match's delCode, then 301 when the
                    // matched version equals the request's, then the request's noDiffCode, and
                    // otherwise an empty message. For example, no match info and a null noDiffCode
                    // give an empty message.
                    MatchInfo matchInfo = offlinePackageHandler.matchInfoMap.get(offlinePackageRequestInfo.hyId);
                    if (matchInfo != null && matchInfo.delCode != null) {
                        message = matchInfo.delCode;
                    } else if (matchInfo != null && matchInfo.version == offlinePackageRequestInfo.version) {
                        message = "301";
                    } else if (offlinePackageRequestInfo.noDiffCode != null) {
                        message = offlinePackageRequestInfo.noDiffCode;
                    }
                }
                throw new PatchFailError(NotPatchCodeEnum.NO_DIFF, message != null ? message : "", null, 4, null);
            }
            // This line is reached only with a non-null patch, so reading useV2Incremental cannot
            // throw on null.
            if (!zipFile.exists() && !CacheCheckUtils.isTrue(hybridPatchInfo.useV2Incremental)) {
                throw new PatchFailError(NotPatchCodeEnum.NO_ZIP, null, null, 6, null);
            }
        } else if (hybridPatchInfo == null) {
            throw new PatchFailError(NotPatchCodeEnum.NO_DIFF, null, null, 6, null);
        }
        // Returns the request's patch info unchanged, and on this path the checks above have
        // already ruled out null.
        return hybridPatchInfo;
    }
}
