/*
 * Finishes a successful offline package update for one request. It first fills any unset KDiff
 * fields of the shared DownloadStatusInfo from the patch config. It then marks the request
 * DOWNLOADED, caches it, notifies listeners that the package changed, and reports a SUCCESS result
 * with size, patch flag, timings and the status info. fromVersion and isPatch come from the
 * constructor captures, and the BooleanRef is read only when accept runs.
 */
package yoda.offline;

import android.os.SystemClock;
import app.webcontainer.YodaSwitchHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.event.YodaEventDispatcher;
import util.CacheCheckUtils;
import fileutil.FileUtils;
import config.ConfigManager;
import app.eventbus3.DefaultEventBus;
import util.JsonUtils;
import yodautil.Logger2;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;
import offline.OfflinePackageRequestInfo;
import patch.PatchConfig;
import download.DownloadStatusInfo;
import report.HybridResultInfo;
import reporter.ReportHelper;
import response.OfflineResponse;

public final class UpdateSuccessConsumer<T> implements Consumer<OfflineResponse> {
    public final OfflinePackageHandler this$0;
    public final DownloadStatusInfo $statusInfo;
    public final OfflinePackageRequestInfo $info;
    public final Integer $fromVersion;
    public final Ref.BooleanRef $isPatchRef;

    public UpdateSuccessConsumer(OfflinePackageHandler offlinePackageHandler, DownloadStatusInfo downloadStatusInfo, OfflinePackageRequestInfo offlinePackageRequestInfo, Integer num, Ref.BooleanRef booleanRef) {
        this.this$0 = offlinePackageHandler;
        this.$statusInfo = downloadStatusInfo;
        this.$info = offlinePackageRequestInfo;
        this.$fromVersion = num;
        this.$isPatchRef = booleanRef;
    }

    @Override
    public void accept(OfflineResponse offlineResponse) {
        if (!PatchProxy.applyVoidOneRefs(offlineResponse, this, UpdateSuccessConsumer.class, "1")) {
            DownloadStatusInfo downloadStatusInfo = this.$statusInfo;
            // Fills the KDiff fields that are still unset from the patch config
            if (!PatchProxy.applyVoid(downloadStatusInfo, DownloadStatusInfo.class, "1")) {
                // Each KDiff field keeps a value that is already set and otherwise takes the
                // config's value, so a set value is never overwritten. hasKDiff falls back to
                // CacheCheckUtils.isTrue of the config flag.
                Boolean hasKDiff = downloadStatusInfo.hasKDiff;
                boolean kDiffEnabled;
                if (hasKDiff != null) {
                    kDiffEnabled = hasKDiff;
                } else {
                    PatchConfig patchConfig = ConfigManager.INSTANCE.getConfigCenter().getPatchConfig();
                    kDiffEnabled = CacheCheckUtils.isTrue(patchConfig != null ? Boolean.valueOf(patchConfig.isKDiffEnabled()) : null);
                }
                downloadStatusInfo.hasKDiff = kDiffEnabled;
                Long startTime = downloadStatusInfo.KDiffSt;
                if (startTime == null) {
                    // The config is fetched again for each field, and a null config leaves the
                    // field null.
                    PatchConfig patchConfig = ConfigManager.INSTANCE.getConfigCenter().getPatchConfig();
                    if (patchConfig != null) {
                        startTime = patchConfig.getKDiffStartTime();
                    } else {
                        startTime = null;
                    }
                }
                downloadStatusInfo.KDiffSt = startTime;
                Long endTime = downloadStatusInfo.KDiffEt;
                if (endTime == null) {
                    PatchConfig patchConfig = ConfigManager.INSTANCE.getConfigCenter().getPatchConfig();
                    if (patchConfig != null) {
                        endTime = patchConfig.getKDiffEndTime();
                    } else {
                        endTime = null;
                    }
                }
                downloadStatusInfo.KDiffEt = endTime;
                Long errorTime = downloadStatusInfo.KDiffErrorEt;
                if (errorTime == null) {
                    PatchConfig patchConfig = ConfigManager.INSTANCE.getConfigCenter().getPatchConfig();
                    if (patchConfig != null) {
                        errorTime = patchConfig.getKDiffErrorTime();
                    } else {
                        errorTime = null;
                    }
                }
                downloadStatusInfo.KDiffErrorEt = errorTime;
                String errorMsg = downloadStatusInfo.KDiffErrorMsg;
                if (errorMsg == null) {
                    PatchConfig patchConfig = ConfigManager.INSTANCE.getConfigCenter().getPatchConfig();
                    if (patchConfig != null) {
                        errorMsg = patchConfig.getKDiffErrorMsg();
                    } else {
                        errorMsg = null;
                    }
                }
                downloadStatusInfo.KDiffErrorMsg = errorMsg;
            }
            OfflinePackageHandler offlinePackageHandler = this.this$0;
            OfflinePackageRequestInfo offlinePackageRequestInfo = this.$info;
            Integer num = this.$fromVersion;
            // A null fromVersion counts as 0 in both the patch hooks and the update event.
            int fromVersion = num != null ? num.intValue() : 0;
            // The flag is read now, so a value set on the BooleanRef earlier in the pipeline is
            // the one reported.
            boolean isPatch = this.$isPatchRef.element;
            DownloadStatusInfo statusInfo = this.$statusInfo;
            // The body runs when PatchProxy has no patch support for the handler, or when the
            // patch does not handle this call.
            if (!PatchProxy.isSupport(OfflinePackageHandler.class) || !PatchProxy.applyVoidFourRefs(offlinePackageRequestInfo, Integer.valueOf(fromVersion), Boolean.valueOf(isPatch), statusInfo, offlinePackageHandler, OfflinePackageHandler.class, "68")) {
                offlinePackageRequestInfo.status = "DOWNLOADED";
                YodaSwitchHelper switchHelper = YodaSwitchHelper.INSTANCE;
                if (switchHelper.getUdeSwitch().isFixUnzipFail()) {
                    // With the fix-unzip switch on, any error code set on the request is cleared
                    // before caching, so the cached info shows none.
                    offlinePackageRequestInfo.setErrorCode(null);
                }
                // Caching follows the status change, so the cached info already says DOWNLOADED.
                offlinePackageHandler.cachePendingInfo(offlinePackageRequestInfo);
                // Notification is a separate hook. When a patch handles it, the log, the event and
                // the bus registration are all skipped, but the result is still reported.
                if (!PatchProxy.applyVoidObjectInt(OfflinePackageHandler.class, "87", offlinePackageHandler, offlinePackageRequestInfo, fromVersion)) {
                    Logger2.info("Notify " + offlinePackageRequestInfo.hyId + " is updated.");
                    String hyId = offlinePackageRequestInfo.hyId;
                    int toVersion = offlinePackageRequestInfo.version;
                    long lastRequestTimestamp = Yoda.get().getLastRequestTimestamp();
                    // The event payload is the JSON form of a VersionRecord holding the id, the
                    // old and new versions and the last request timestamp.
                    VersionRecord versionRecord = new VersionRecord(hyId, fromVersion, toVersion, lastRequestTimestamp);
                    YodaEventDispatcher.getInstance().dispatchEvent(null, "hybrid-updated", JsonUtils.toJson(versionRecord));
                    DefaultEventBus.INSTANCE.register(new PackageInfoEvent(offlinePackageRequestInfo));
                }
                HybridResultInfo.Factory factory = HybridResultInfo.factory;
                Object proxyResult = PatchProxy.applyOneRefs(offlinePackageRequestInfo, factory, HybridResultInfo.Factory.class, "1");
                HybridResultInfo hybridResultInfo;
                // A patched factory may supply the record. Otherwise it is built with resultType
                // SUCCESS plus the request's download cost time and load type.
                if (proxyResult != PatchProxyResult.class) {
                    hybridResultInfo = (HybridResultInfo) proxyResult;
                } else {
                    hybridResultInfo = new HybridResultInfo();
                    hybridResultInfo.hyId = offlinePackageRequestInfo.hyId;
                    hybridResultInfo.hyVersion = offlinePackageRequestInfo.version;
                    hybridResultInfo.resultType = "SUCCESS";
                    hybridResultInfo.costTime = offlinePackageRequestInfo.downloadCostTime;
                    hybridResultInfo.loadType = offlinePackageRequestInfo.loadType;
                }
                // Size comes from the handler's package file when the UDE switch's enable flag is
                // set, and otherwise from the package directory under the static paths.
                if (switchHelper.getUdeSwitch().enable) {
                    hybridResultInfo.size = FileUtils.getSize(offlinePackageHandler.getPackageFile(offlinePackageRequestInfo.hyId, "YODA_INFO"));
                } else {
                    hybridResultInfo.size = FileUtils.getSize(OfflinePackageHandler.paths.getPackageDir(offlinePackageRequestInfo.hyId));
                }
                hybridResultInfo.isPatch = isPatch;
                long requestStartTime = offlinePackageHandler.requestStartTime;
                long updateStartTime = offlinePackageHandler.updateStartTime;
                if (!PatchProxy.applyVoidLongLong(HybridResultInfo.class, "1", hybridResultInfo, requestStartTime, updateStartTime)) {
                    // Each duration is set only when the current elapsed realtime is past its
                    // start, and is left untouched otherwise. For example, now 10000 with
                    // requestStartTime 4000 gives startupToUpdate 6000, while updateStartTime
                    // 12000 leaves updateTime untouched.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (elapsedRealtime >= 0) {
                        if (elapsedRealtime > requestStartTime) {
                            hybridResultInfo.startupToUpdate = elapsedRealtime - requestStartTime;
                        }
                        if (elapsedRealtime > updateStartTime) {
                            hybridResultInfo.updateTime = elapsedRealtime - updateStartTime;
                        }
                    }
                }
                // The status info, with its KDiff fields filled above, is attached just before
                // reporting.
                hybridResultInfo.downloadStatusInfo = statusInfo;
                ReportHelper.INSTANCE.report(hybridResultInfo);
            }
        }
    }
}
