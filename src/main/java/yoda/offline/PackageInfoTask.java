/*
 * Builds and stores the MatchInfo for one offline package, then returns an empty OfflineResponse.
 * For the request's hyId it may delete the zip and copies the cached entry's version and delete
 * fields into the request info. It then builds a new MatchInfo from the request, fills fileMap
 * from the manifest, sets installMode, measures the package directory and passes the result to
 * handler.updateMatchInfo before generating code cache. When
 * OfflinePackageHandler.checkPackageFile is set, each manifest entry is checked against the
 * package directory with deleteBrokenFile. The Ude switch's enable flag chooses between the
 * handler's file getters and the static default paths throughout.
 */
package yoda.offline;

import app.fensanor.ResourceResponse;
import app.webcontainer.YodaSwitchHelper;
import yoda.codecache.YodaCodeCache;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import util.CacheCheckUtils;
import fileutil.FileUtils;
import offline.HybridPatchInfo;
import offline.MatchInfo;
import offline.OfflinePackageRequestInfo;
import response.OfflineResponse;
import app.update.config.IncrementalConfig;
import util.JsonUtils;
import yodautil.Logger2;

import java.io.File;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PackageInfoTask<V> implements Callable<OfflineResponse> {
    /**
     * Selects installMode: 2 or 3 when true, 1 when false.
     */
    public final boolean incremental;
    public final OfflinePackageHandler handler;
    public final OfflinePackageRequestInfo requestInfo;

    public PackageInfoTask(OfflinePackageHandler offlinePackageHandler, OfflinePackageRequestInfo offlinePackageRequestInfo, boolean incremental) {
        this.handler = offlinePackageHandler;
        this.requestInfo = offlinePackageRequestInfo;
        this.incremental = incremental;
    }

    @Override
    public OfflineResponse call() {
        Map manifestMap;
        Object result = PatchProxy.apply(this, PackageInfoTask.class, "1");
        if (result != PatchProxyResult.class) {
            return (OfflineResponse) result;
        }
        YodaSwitchHelper switchHelper = YodaSwitchHelper.INSTANCE;
        IncrementalConfig incrementalSwitch = switchHelper.getIncrementalSwitch();
        String deleteHyId = this.requestInfo.hyId;
        Object deleteZipResult = PatchProxy.applyOneRefs(deleteHyId, incrementalSwitch, IncrementalConfig.class, "6");
        boolean deleteZip;
        if (deleteZipResult != PatchProxyResult.class) {
            deleteZip = (Boolean) deleteZipResult;
        } else {
            // the delete list only counts with the v2 switch on; "*" matches every package
            List<String> delZipList = incrementalSwitch.delZipList;
            if (delZipList != null && !CacheCheckUtils.isTrue(incrementalSwitch.v2Enable)) {
                delZipList = null;
            }
            // Example: delZipList ["x","*"] deletes the zip for any hyId, ["x"] only for hyId "x",
            // and a null list (or the v2 switch off) never deletes.
            deleteZip = delZipList != null && (delZipList.contains(deleteHyId) || delZipList.contains("*"));
        }
        if (deleteZip) {
            FileUtils.delete(this.handler.getZipFile(this.requestInfo.hyId, "DELETE"));
        }
        OfflinePackageRequestInfo info = this.requestInfo;
        // cachedInfo is the entry stored before this run and is null for a hyId that was never
        // cached.
        MatchInfo cachedInfo = this.handler.getMatchInfoCache().get(this.requestInfo.hyId);
        if (!PatchProxy.applyVoidOneRefs(cachedInfo, info, OfflinePackageRequestInfo.class, "11")) {
            // Clears any error code left on the shared request info before the old-state fields
            // are filled in.
            info.setErrorCode(null);
            if (switchHelper.getUdeSwitch().isExtraInfoEnabled()) {
                // With no cached entry, the old version is recorded as -1 and the old delete code
                // and time as null.
                info.oldVersion = cachedInfo != null ? cachedInfo.version : -1;
                info.oldDelCode = cachedInfo != null ? cachedInfo.delCode : null;
                info.oldDelTime = cachedInfo != null ? cachedInfo.delTime : null;
            }
        }
        MatchInfo.Factory companion = MatchInfo.companion;
        OfflinePackageRequestInfo sourceInfo = this.requestInfo;
        Object buildResult = PatchProxy.applyOneRefs(sourceInfo, companion, MatchInfo.Factory.class, "1");
        MatchInfo matchInfo;
        if (buildResult != PatchProxyResult.class) {
            matchInfo = (MatchInfo) buildResult;
        } else {
            // A new MatchInfo is built from the request rather than updating the cached one; md5
            // is copied only when extra info is enabled.
            matchInfo = new MatchInfo(sourceInfo.hyId);
            matchInfo.loadType = sourceInfo.loadType;
            matchInfo.domainFiles = sourceInfo.domainFileMap;
            matchInfo.version = sourceInfo.version;
            matchInfo.packageType = sourceInfo.packageType;
            matchInfo.isImportant = sourceInfo.isImportant;
            matchInfo.isCommon = sourceInfo.isCommon;
            if (switchHelper.getUdeSwitch().isExtraInfoEnabled()) {
                matchInfo.md5 = sourceInfo.md5;
            }
        }
        OfflinePackageHandler offlinePackageHandler = this.handler;
        String hyId = this.requestInfo.hyId;
        Object manifestResult = PatchProxy.applyOneRefs(hyId, offlinePackageHandler, OfflinePackageHandler.class, "78");
        if (manifestResult != PatchProxyResult.class) {
            manifestMap = (Map) manifestResult;
        } else {
            // read the package manifest into the file map
            Map manifestMap2 = new LinkedHashMap<>();
            // With the Ude switch on, the manifest path comes from the handler; with it off, the
            // static default path is used.
            File manifest = switchHelper.getUdeSwitch().enable ? offlinePackageHandler.getManifestFile(hyId) : OfflinePackageHandler.paths.defaultManifestFile(hyId);
            if (manifest != null && manifest.exists()) {
                String content = FileUtils.readText(manifest);
                // A missing, empty or unparseable manifest leaves the map empty, so fileMap
                // becomes an empty map rather than null and the task continues.
                if (content.length() == 0) {
                    Logger2.logError("The " + hyId + " manifest file is null or empty.");
                } else {
                    Type typeToken = new ResourceMapTypeToken().getType();
                    try {
                        Object parsed = JsonUtils.fromJson(content, typeToken);
                        manifestMap2.putAll((Map) parsed);
                    } catch (Throwable throwable) {
                        Logger2.logThrowable(throwable);
                    }
                }
            } else {
                Logger2.logError("The " + hyId + " manifest file is null or empty.");
            }
            manifestMap = manifestMap2;
        }
        matchInfo.fileMap = manifestMap;
        HybridPatchInfo patch = this.requestInfo.patch;
        // Example: incremental with patch.useV2Incremental true gives 3; incremental with a null
        // patch or a flag that is not true gives 2; not incremental gives 1 whatever the patch
        // holds.
        matchInfo.installMode = this.incremental ? (CacheCheckUtils.isTrue(patch != null ? patch.useV2Incremental : null) ? 3 : 2) : 1;
        if (switchHelper.getUdeSwitch().enable) {
            File packageFile = this.handler.getPackageFile(this.requestInfo.hyId, "YODA_INFO");
            // With the switch on and no package path on disk, no size is measured and neither
            // updateMatchInfo nor code-cache generation runs.
            File file = packageFile.exists() ? packageFile : null;
            if (file != null) {
                matchInfo.size = FileUtils.getSize(file);
                matchInfo.fileCount = FileUtils.getFileCount(file);
                // updateMatchInfo runs before code-cache generation, so size and fileCount are
                // already set on the entry by then.
                this.handler.updateMatchInfo(matchInfo);
                YodaCodeCache.INSTANCE.generateCodeCache(this.requestInfo.hyId, file.getAbsolutePath(), this.requestInfo.version);
            }
        } else {
            // With the switch off, the default directory is measured and stored without an
            // existence check.
            File file = OfflinePackageHandler.paths.defaultPackageDir(this.requestInfo.hyId);
            matchInfo.size = FileUtils.getSize(file);
            matchInfo.fileCount = FileUtils.getFileCount(file);
            this.handler.updateMatchInfo(matchInfo);
            YodaCodeCache.INSTANCE.generateCodeCache(this.requestInfo.hyId, file.getAbsolutePath(), this.requestInfo.version);
        }
        if (OfflinePackageHandler.checkPackageFile) {
            OfflinePackageHandler offlinePackageHandler2 = this.handler;
            // Skipped when PatchProxy reports the check as handled; otherwise it picks the
            // directory the same way as the steps above.
            if (!PatchProxy.applyVoidOneRefs(matchInfo, offlinePackageHandler2, OfflinePackageHandler.class, "84")) {
                File file = switchHelper.getUdeSwitch().enable ? offlinePackageHandler2.getPackageFile(matchInfo.hyId, "YODA_INFO") : OfflinePackageHandler.paths.defaultPackageDir(matchInfo.hyId);
                if (file.exists()) {
                    for (Map.Entry<String, ResourceResponse> it : matchInfo.fileMap.entrySet()) {
                        try {
                            // Each manifest key is checked, and so is the entry's alias when
                            // non-empty, both against the same package directory.
                            offlinePackageHandler2.deleteBrokenFile(matchInfo.hyId, file, it.getKey(), it.getValue());
                            String alias = it.getValue().getAlias();
                            if (alias.length() > 0) {
                                offlinePackageHandler2.deleteBrokenFile(matchInfo.hyId, file, alias, it.getValue());
                            }
                        } catch (Exception e) {
                            Logger2.logDebug("OfflinePackageHandler", "checkOfflinePackageFiles, e:" + e.getMessage());
                        }
                    }
                }
            }
        }
        // Nothing computed above is set on the returned response; the results live in the
        // handler's state.
        return new OfflineResponse();
    }
}
