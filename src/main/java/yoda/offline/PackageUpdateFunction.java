/*
 * Turns each received package info into a request record and reconciles it with the cached record
 * for the same hyId. A package with an empty packageUrl counts as deprecated: its old download
 * task is cancelled, its files are removed, and a REMOVE result is reported. Otherwise, a new
 * package or a change in version or throttling stores the record through cachePendingInfo. For
 * updateMode 2, the installed copy is invalidated first. At each PatchProxy guard, a returned
 * value other than PatchProxyResult.class replaces the local computation. The input item is always
 * returned unchanged, so the function can sit in a map step.
 */
package yoda.offline;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.fensanor.DiffPackageInfo;
import app.fensanor.FensaNorInfo;
import app.fensanor.FensaNorInfoUtils;
import app.fensanor.PatchPackageInfo;
import app.update.config.IncrementalConfig;
import app.webcontainer.YodaSwitchHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import download.DownloadController;
import yodautil.Logger2;
import offline.HybridPatchInfo;
import offline.MatchInfo;
import offline.OfflinePackageRequestInfo;
import report.HybridResultInfo;
import reporter.ReportHelper;
import util.CacheCheckUtils;
import fileutil.FileUtils;
import yoda.codecache.YodaCodeCache;
import yoda.storage.InstallHyIdAction;
import yoda.storage.YodaStorage;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 受信したパッケージ情報からリクエスト情報を作成し、キャッシュ済みの情報と比較して更新する
 */
public final class PackageUpdateFunction<T, R> implements Function<T, R> {

    /**
     * The handler whose cache, match info, storage, downloader and file paths applyItem reads and
     * changes.
     */
    public final OfflinePackageHandler offlineHandler;

    public PackageUpdateFunction(OfflinePackageHandler offlineHandler) {
        this.offlineHandler = offlineHandler;
    }

    @Override
    public Object apply(Object o) {
        FensaNorInfo it = (FensaNorInfo) o;
        Object proxyResult = PatchProxy.applyOneRefs(it, this, PackageUpdateFunction.class, "1");
        // Either way the caller gets a FensaNorInfo; applyItem always hands back the same object
        // it was given.
        return proxyResult != PatchProxyResult.class ? (FensaNorInfo) proxyResult : PackageUpdateFunction.this.applyItem(it);
    }

    /**
     * 更新
     */
    private FensaNorInfo applyItem(FensaNorInfo it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        OfflinePackageHandler offlinePackageHandler = this.offlineHandler;

        Objects.requireNonNull(offlinePackageHandler);
        if (!PatchProxy.applyVoidOneRefs(it, offlinePackageHandler, OfflinePackageHandler.class, "65")) {
            // The previous record is read before anything writes to the cache, so it keeps the old
            // state. It is null the first time a hyId is seen. It supplies the old URL for
            // cancellation and the old version for change detection.
            OfflinePackageRequestInfo requestInfo = offlinePackageHandler.cachedRequestInfo.get(it.hyId);

            OfflinePackageRequestInfo.Companion requestInfoCompanion = OfflinePackageRequestInfo.Companion;

            Objects.requireNonNull(requestInfoCompanion);
            Object proxyResult = PatchProxy.applyOneRefs(it, requestInfoCompanion, OfflinePackageRequestInfo.Companion.class, "1");

            OfflinePackageRequestInfo netRequestInfo;
            if (proxyResult != PatchProxyResult.class) {
                netRequestInfo = (OfflinePackageRequestInfo) proxyResult;
            } else {
                Intrinsics.checkParameterIsNotNull(it, "item");

                // Plain fields are copied one to one from the received item into the new record.
                netRequestInfo = new OfflinePackageRequestInfo(it.hyId);
                netRequestInfo.version = it.version;
                netRequestInfo.loadType = it.loadType;
                netRequestInfo.packageType = it.packageType;
                netRequestInfo.packageUrl = it.packageUrl;
                netRequestInfo.md5 = it.md5;
                netRequestInfo.isImportant = it.isImportant;
                netRequestInfo.updateMode = it.updateMode;

                // domainMap の各リストの要素をキーに、元のキーを値とするマップを作る
                Object domainProxyResult = PatchProxy.apply(it, FensaNorInfoUtils.class, "1");
                Map domainFileMap;
                if (domainProxyResult != PatchProxyResult.class) {
                    domainFileMap = (Map) domainProxyResult;
                } else {
                    domainFileMap = new LinkedHashMap<>();
                    // Each file listed under a domain maps back to that domain. If a file appears
                    // under two domains, the later entry wins. For example, {a.com:[x.js,y.css],
                    // b.com:[x.js]} gives {x.js→b.com, y.css→a.com}.
                    for (Map.Entry entry : it.domainMap.entrySet()) {
                        String key = (String) entry.getKey();
                        Iterator iterator = ((List) entry.getValue()).iterator();
                        while (iterator.hasNext()) {
                            domainFileMap.put((String) iterator.next(), key);
                        }
                    }
                }
                netRequestInfo.domainFileMap = domainFileMap;
                netRequestInfo.status = it.mode;
                netRequestInfo.isThrottled = it.isThrottled;
                netRequestInfo.isCommon = it.isCommon;

                YodaSwitchHelper switchHelper = YodaSwitchHelper.INSTANCE;
                // offlineBizConfig is copied only while the ude switch is enabled, and noDiffCode
                // only while the no-diff-code switch is on; otherwise both stay as constructed.
                if (switchHelper.getUdeSwitch().enable) {
                    netRequestInfo.offlineBizConfig = it.offlineBizConfig;
                }
                if (switchHelper.getUdeSwitch().isNoDiffCodeEnabled()) {
                    netRequestInfo.noDiffCode = it.noDiffCode;
                }

                DiffPackageInfo patch = it.patch;
                // patchPackage starts as the full diff package and may later be swapped for its V2
                // incremental package.
                PatchPackageInfo patchPackage = patch;
                if (patchPackage != null) {
                    String hyId = it.hyId;
                    Object patchProxyResult = PatchProxy.applyOneRefs(hyId, patchPackage, PatchPackageInfo.class, "1");
                    HybridPatchInfo patchInfo;
                    if (patchProxyResult != PatchProxyResult.class) {
                        patchInfo = (HybridPatchInfo) patchProxyResult;
                    } else {
                        Intrinsics.checkParameterIsNotNull(hyId, "hyId");

                        IncrementalConfig incrementalConfig = switchHelper.getIncrementalSwitch();
                        Objects.requireNonNull(incrementalConfig);
                        Object v2ProxyResult = PatchProxy.applyOneRefs(hyId, incrementalConfig, IncrementalConfig.class, "5");
                        boolean v2Configured;
                        if (v2ProxyResult != PatchProxyResult.class) {
                            v2Configured = (Boolean) v2ProxyResult;
                        } else {
                            Intrinsics.checkParameterIsNotNull(hyId, "hyId");

                            // v2Configured becomes true only when v2Enable holds and the whitelist
                            // matches. A delPackageList hit changes only which log line is
                            // written, because the value is already false. For example, whiteList
                            // ["a"], delPackageList ["b"] and hyId "b" gives false and logs the
                            // delPackageList line.
                            v2Configured = false;
                            // ホワイトリスト・削除リストのどちらかで決まった場合は既定のログを出さない
                            boolean decided = false;
                            if (CacheCheckUtils.isTrue(incrementalConfig.v2Enable)) {
                                List<String> whiteList = incrementalConfig.whiteList;
                                Object whiteListProxyResult = PatchProxy.applyTwoRefs(hyId, whiteList, incrementalConfig,
                                        IncrementalConfig.class, "4");
                                boolean inWhiteList;
                                if (whiteListProxyResult != PatchProxyResult.class) {
                                    inWhiteList = (Boolean) whiteListProxyResult;
                                } else {
                                    inWhiteList = false;
                                    // A whitelist entry matches the exact hyId or the wildcard
                                    // "*". A null or empty list matches nothing, so ["*"] enables
                                    // every package.
                                    if (whiteList != null && !whiteList.isEmpty()) {
                                        for (String entry : whiteList) {
                                            if (Intrinsics.areEqual(entry, hyId) || Intrinsics.areEqual(entry, "*")) {
                                                inWhiteList = true;
                                                break;
                                            }
                                        }
                                    }
                                }

                                if (inWhiteList) {
                                    Logger2.taggedInfo(incrementalConfig.logTag, hyId + " match whiteList\uff0cuse v2 incremental true");
                                    v2Configured = true;
                                    decided = true;
                                } else {
                                    List<String> delPackageList = incrementalConfig.delPackageList;
                                    if (CacheCheckUtils.isTrue(delPackageList != null
                                            ? Boolean.valueOf(delPackageList.contains(hyId)) : null)) {
                                        Logger2.taggedInfo(incrementalConfig.logTag,
                                                hyId + " match delPackageList\uff0cuse v2 incremental false");
                                        decided = true;
                                    }
                                }
                            }
                            if (!decided) {
                                Logger2.taggedInfo(incrementalConfig.logTag,
                                        hyId + " enable: " + incrementalConfig.v2Enable + "\uff0cuse v2 incremental:false");
                            }
                        }

                        boolean useV2Incremental;
                        // Configuration alone is not enough. The package must also be reported as
                        // installed by the handler from Yoda.get(), which is looked up globally
                        // rather than taken from this.offlineHandler.
                        if (v2Configured) {
                            Yoda yoda = Yoda.get();
                            Intrinsics.checkExpressionValueIsNotNull(yoda, "Yoda.get()");
                            OfflinePackageHandler yodaOfflineHandler = yoda.getOfflinePackageHandler();
                            useV2Incremental = CacheCheckUtils.isTrue(yodaOfflineHandler != null
                                    ? Boolean.valueOf(yodaOfflineHandler.hasInstalledPackage(hyId)) : null);
                        } else {
                            useV2Incremental = false;
                        }

                        // If the V2 incremental package is absent, the flag is reset and the full
                        // diff package stays. This keeps useV2Incremental consistent with the
                        // package that is actually used.
                        if (useV2Incremental) {
                            PatchPackageInfo v2IncrementalPkg = patch.v2IncrementalPkg;
                            if (v2IncrementalPkg != null) {
                                patchPackage = v2IncrementalPkg;
                            } else {
                                useV2Incremental = false;
                            }
                        }

                        // The patch info takes md5, source version and URL from whichever package
                        // was chosen above.
                        patchInfo = new HybridPatchInfo(patchPackage.md5);
                        patchInfo.sourceVersion = patchPackage.sourceVersion;
                        patchInfo.patchPackageUrl = patchPackage.patchPackageUrl;
                        patchInfo.useV2Incremental = useV2Incremental;
                        Logger2.taggedInfo("PatchInfo",
                                hyId + " use kds-patcher " + useV2Incremental + ", md5 " + patchInfo.md5 + " , version "
                                + patchInfo.sourceVersion + " , url " + patchInfo.patchPackageUrl);
                    }
                    netRequestInfo.patch = patchInfo;
                }
                // resetStatus runs only after every field is filled in, and only on the local
                // build path, not when the record came from PatchProxy.
                netRequestInfo.resetStatus();
            }

            YodaSwitchHelper switchHelper = YodaSwitchHelper.INSTANCE;

            // When the server sent no code, one is derived here. It is "201" if match info exists
            // for the hyId and the package files are complete. Otherwise it is "202", including
            // when match info exists but files are missing.
            if (switchHelper.getUdeSwitch().isNoDiffCodeEnabled() && netRequestInfo.noDiffCode == null) {
                if (!PatchProxy.applyVoidOneRefs(netRequestInfo, offlinePackageHandler, OfflinePackageHandler.class, "72")) {
                    MatchInfo matchInfo = offlinePackageHandler.getMatchInfo(netRequestInfo.hyId);

                    // ファイルの存在を判定する
                    if (!offlinePackageHandler.isPackageComplete(netRequestInfo.hyId)) {
                        // 成立しない
                        matchInfo = null;
                    }

                    netRequestInfo.noDiffCode = matchInfo != null ? "201" : "202";
                }

                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }

            Objects.requireNonNull(netRequestInfo);
            // Deprecation here means an empty packageUrl. A null packageUrl would throw at
            // length().
            Object deprecatedProxyResult = PatchProxy.apply(netRequestInfo, OfflinePackageRequestInfo.class, "7");
            // packageUrl が空ならパッケージは廃止扱い
            if (deprecatedProxyResult != PatchProxyResult.class
                    ? ((Boolean) deprecatedProxyResult).booleanValue() : netRequestInfo.packageUrl.length() == 0) {
                Logger2.info("The " + it.hyId + " is deprecated."); // 非推奨、という意味

                // ダウンロードタスク
                DownloadController downloader = offlinePackageHandler.getDownloader();

                String charSequence = "";
                // The URL comes from the previous cached record, not the new one, because the new
                // record of a deprecated package has an empty URL.
                if (requestInfo == null || (charSequence = requestInfo.packageUrl) == null) {
                    charSequence = "";
                }

                // A task lookup happens only when an old URL exists and a downloader is available.
                if (charSequence.length() > 0 && downloader != null) {
                    charSequence = "";
                    if (requestInfo != null && requestInfo.packageUrl != null) {
                        charSequence = requestInfo.packageUrl;
                    }

                    // タスク ID
                    int taskId = downloader.queryTaskId(charSequence);

                    // A task ID above zero means a download task exists for the old URL. It is
                    // removed so no stale download keeps running for a package being dropped.
                    if (taskId > 0) {
                        // タスクを削除
                        downloader.removeTask(taskId);
                    }
                }

                // Cleanup takes one of three paths. With no-diff-code on, only the zip and
                // package-with-code deletion run. With the ude switch, the handler removes files
                // through its own methods. Otherwise the directories are deleted directly. The
                // code cache is dropped on both non-no-diff paths.
                if (switchHelper.getUdeSwitch().isNoDiffCodeEnabled()) {
                    // パッケージファイルを削除する
                    offlinePackageHandler.deleteZipFile(it.hyId, "105");
                    OfflinePackageHandler.deletePackageWithCode$default(offlinePackageHandler, it.hyId, null, 2, null);
                } else {
                    offlinePackageHandler.removePackage(it.hyId);

                    if (switchHelper.getUdeSwitch().enable) {
                        offlinePackageHandler.deletePackageFile(it.hyId, "105");
                        OfflinePackageHandler.paths.removeTempUnzipDir(it.hyId);
                        offlinePackageHandler.deleteZipFile(it.hyId, "105");
                    } else {
                        File hyIdFile = OfflinePackageHandler.paths.getPackageDir(it.hyId);
                        FileUtils.delete(hyIdFile);

                        OfflinePackageHandler.paths.removeTempUnzipDir(it.hyId);

                        File zipFile = OfflinePackageHandler.paths.getPackageZipFile(it.hyId);
                        FileUtils.delete(zipFile);
                    }

                    YodaCodeCache.INSTANCE.dropCodeCache(it.hyId);
                }

                ReportHelper resultPublisher = ReportHelper.INSTANCE;

                HybridResultInfo.Companion resultCompanion = HybridResultInfo.companion;

                Objects.requireNonNull(resultCompanion);

                // The REMOVE result carries the new record's hyId, version and loadType, so the
                // reported version is the one the server declared deprecated.
                Object resultProxyResult = PatchProxy.applyOneRefs(netRequestInfo, resultCompanion, HybridResultInfo.Companion.class, "3");

                HybridResultInfo resultInfo;

                // 作成
                if (resultProxyResult != PatchProxyResult.class) {
                    resultInfo = (HybridResultInfo) resultProxyResult;
                } else {
                    Intrinsics.checkParameterIsNotNull(netRequestInfo, "item");

                    resultInfo = new HybridResultInfo();
                    resultInfo.hyId = netRequestInfo.hyId;
                    resultInfo.hyVersion = netRequestInfo.version;
                    resultInfo.resultType = "REMOVE";
                    resultInfo.message = "The package is deprecated";
                    resultInfo.loadType = netRequestInfo.loadType;
                }

                resultPublisher.report(resultInfo);
            } else {
                boolean unchanged = true;

                // バージョンが変更になったか判定（ロードの必要性）
                if (requestInfo == null || requestInfo.version != netRequestInfo.version || requestInfo.isThrottled != netRequestInfo.isThrottled) {
                    unchanged = false;
                }

                // 変わらないならreturn
                if (unchanged) {
                    Logger2.info("The " + it.hyId + " should not updated.");
                } else {
                    // updateMode 2 invalidates the installed package before the new record is
                    // cached, so the stale copy is not served while the update is pending.
                    boolean isFullPackageUpdate = netRequestInfo.updateMode == 2;

                    if (isFullPackageUpdate) {
                        Logger2.info("The " + it.hyId + " should update immediately.");

                        // With V2 incremental enabled, nothing is deleted: installMode is set to 0
                        // in memory and persisted through storage. Without it, files are removed,
                        // by code "106" under the ude switch or directly otherwise.
                        if (CacheCheckUtils.isTrue(switchHelper.getIncrementalSwitch().getV2Enable())) {
                            MatchInfo matchInfo = offlinePackageHandler.matchInfoCache.get(netRequestInfo.hyId);

                            if (matchInfo != null) {
                                matchInfo.installMode = 0;

                                YodaStorage storage = offlinePackageHandler.storage;
                                if (storage == null) {
                                    // storage must be initialized before this point. If it is not,
                                    // the uninitialized-property exception is thrown here.
                                    Intrinsics.throwUninitializedPropertyAccessException("storage");
                                }
                                String hyId = matchInfo.hyId;
                                Objects.requireNonNull(storage);
                                if (!PatchProxy.applyVoidObjectInt(YodaStorage.class, "16", storage, hyId, 0)) {
                                    Intrinsics.checkParameterIsNotNull(hyId, "hyId");
                                    storage.runSafely(new InstallHyIdAction(storage, hyId, 0));
                                }
                            }
                        } else if (switchHelper.getUdeSwitch().enable) {
                            offlinePackageHandler.deletePackageWithCode(it.hyId, "106");
                        } else {
                            File packageDir = OfflinePackageHandler.paths.getPackageDir(it.hyId);

                            FileUtils.delete(packageDir);
                        }
                    }

                    Logger2.info("The " + it.hyId + " update request info.");

                    // リクエスト済み
                    offlinePackageHandler.cachePendingInfo(netRequestInfo);
                }
            }
        }

        return it;
    }
}
