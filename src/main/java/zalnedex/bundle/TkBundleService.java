/*
 * Connects a bundle manager registered for the KDS_NATIVE platform to a process-wide memory cache
 * of bundles whose script text has been read from disk. The constructor registers that manager
 * with a validator and a rollback listener, and kxbManager looks it up again on each call. Lookups
 * go through createBundle, which compares a cache entry's bundleType with the manager's local
 * version code. On a mismatch or miss it falls back to loadIfUpToDate, findScriptFile and
 * readBundleScript, which stores what it reads through saveToCache. openBundle and
 * fetchBundleLegacy add a minVersion check on top, and failures reach an optional
 * BundleLoadListener as codes 3005 to 3009.
 */
package zalnedex.bundle;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import io.reactivex.schedulers.Schedulers;

import androidx.annotation.NonNull;

import android.app.Application;
import android.text.TextUtils;

import app.bundle3.KxbServiceHolder;
import app.bundle3.BundleManager;
import tkconfig.LoadConfig;
import context.ApplicationHolder;
import obvanix.JsEngine;
import executor.AsyncSupport;
import app.jsbridge.BundleInfo;
import common.TaskExecutor;
import app.bridge11.BundleLoadListener;
import logging.TkLogger;
import app.zalnedex.LoggerHolder;
import setup.BundleManagerConfig;
import setup.BundleValidator;
import app.kxb.listener.KxbBundleInfoListener;

import com.kwai.kxb.BundleSource;
import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;
import io.reactivex.Maybe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TkBundleService implements JsEngine {
    /**
     * Keyed by bundle id, and each value carries script text. It is filled by saveToCache, pruned
     * by cleanBundleCache on rollback and emptied by release. A concurrent map is used because
     * async loads, background tasks and the manager's listener all touch it.
     */
    public static final Map<String, BundleInfo> bundleCache = new ConcurrentHashMap<>();

    /**
     * Looks up the KDS_NATIVE manager on every call, so the constructor's registration has to
     * happen before any other method here is used.
     */
    public static BundleManager kxbManager() {
        Object apply = PatchProxy.apply(null, TkBundleService.class, "4");
        return apply != PatchProxyResult.class ? (BundleManager) apply : KxbServiceHolder.get(PlatformType.KDS_NATIVE);
    }

    @Override
    public void release() {
        // When a patch handles the call, applyVoid returns true and the body is skipped. The same
        // guard opens the methods below: value-returning ones return any patch result that is not
        // the PatchProxyResult.class sentinel, cast to their return type.
        if (PatchProxy.applyVoid(this, TkBundleService.class, "29")) {
            return;
        }
        bundleCache.clear();
    }

    public TkBundleService(Application application) {
        if (PatchProxy.applyVoidOneRefs(application, this, TkBundleService.class, "1")) {
            return;
        }
        // The manager calls isValid on bundles it checks, which routes to verifyKxbBundle. It
        // calls onBundleInfos with rolled-back bundles, which routes to cleanBundleCache.
        KxbServiceHolder.register(PlatformType.KDS_NATIVE, new BundleManagerConfig(new ApplicationHolder(application), new BundleValidator() {
            @Override
            public boolean isValid(@NonNull app.kxb3.BundleInfo bundleInfo) {
                Object applyOneRefs = PatchProxy.applyOneRefs(bundleInfo, this, getClass(), "1");
                return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : TkBundleService.this.verifyKxbBundle(bundleInfo);
            }
        }, new KxbBundleInfoListener() {
            @Override
            public void onBundleInfos(@NonNull List<app.kxb3.BundleInfo> list) {
                if (PatchProxy.applyVoidOneRefs(list, this, getClass(), "1")) {
                    return;
                }
                // Entries matching the rolled-back versions are dropped, so the next createBundle
                // rereads the script from disk instead of serving the old one.
                TkBundleService.this.cleanBundleCache(list);
                TkLogger.info("zalnedex", "receive bundle rollback event");
            }
        }, null));
    }

    public final boolean verifyKxbBundle(app.kxb3.BundleInfo bundleInfo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleInfo, this, TkBundleService.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (bundleInfo == null) {
            TkLogger.info("zalnedex", "check kxb bundle fail, bundle info is null");
            return false;
        }
        // A bundle passes only when its install directory exists and findScriptFile picks exactly
        // one script in it.
        if (findScriptFile(bundleInfo.getBundleId(), getBundleFile(bundleInfo)) != null) {
            return true;
        }
        TkLogger.info("zalnedex", "check kxb bundle fail, js file is empty");
        return false;
    }

    public final boolean isAsyncLoadEnabled() {
        Object apply = PatchProxy.apply(this, TkBundleService.class, "25");
        // Defaults to true. It decides what createBundle does when the manager has no local copy:
        // return the cached entry, or start an async load.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : SwitchConfigManager.getInstance().getBooleanValue("isTKAsyncLoadWhenKXBCacheIsNull", true);
    }

    public static BundleInfo loadBundleFromMeta(app.kxb3.BundleInfo bundleInfo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleInfo, null, TkBundleService.class, "15");
        // Reads the script with no listener, so failures are only logged.
        return applyOneRefs != PatchProxyResult.class ? (BundleInfo) applyOneRefs : readBundleScript(bundleInfo, null);
    }

    public static boolean isValidKxbBundle(app.kxb3.BundleInfo bundleInfo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleInfo, null, TkBundleService.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // For PRESET bundles only a non-empty path is required and nothing is checked on disk.
        // Other bundles need the path to exist as a directory.
        if (bundleInfo.getSource() == BundleSource.PRESET) {
            return !TextUtils.isEmpty(bundleInfo.getInstallDirPath());
        } else if (TextUtils.isEmpty(bundleInfo.getInstallDirPath())) {
            return false;
        } else {
            File file = new File(bundleInfo.getInstallDirPath());
            return file.exists() && file.isDirectory();
        }
    }

    public static app.kxb3.BundleInfo queryLocalBundle(String bundleId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleId, null, TkBundleService.class, "20");
        if (applyOneRefs != PatchProxyResult.class) {
            return (app.kxb3.BundleInfo) applyOneRefs;
        }
        if (bundleId == null) {
            return null;
        }
        try {
            // Blocks the calling thread until the local-only load finishes. Any failure, including
            // an empty result, is logged and becomes null.
            return kxbManager().loadBundle(bundleId, LoadType.LOCAL_ONLY, null).blockingGet();
        } catch (Throwable th) {
            logError("load bundle local only fail", th);
            return null;
        }
    }

    public static File getBundleFile(app.kxb3.BundleInfo bundleInfo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleInfo, null, TkBundleService.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (File) applyOneRefs;
        }
        // Null when the install directory does not exist on disk.
        File file = new File(bundleInfo.getInstallDirPath());
        if (file.exists()) {
            return file;
        }
        return null;
    }

    @Override
    public BundleInfo getBundle(String bundleId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleId, this, TkBundleService.class, "13");
        if (applyOneRefs != PatchProxyResult.class) {
            return (BundleInfo) applyOneRefs;
        }
        if (TextUtils.isEmpty(bundleId)) {
            return null;
        }
        app.kxb3.BundleInfo bundleInfo = null;
        try {
            BundleManager bundleManager = kxbManager();
            // A second patch gate sits around the manager's getInstalledBundle, letting a patch
            // substitute the Single that is then waited on.
            Object installedProxy = PatchProxy.applyOneRefs(bundleId, bundleManager, BundleManager.class, "16");
            Single installedBundle = installedProxy != PatchProxyResult.class ? (Single) installedProxy : bundleManager.getInstalledBundle(bundleId, true);
            bundleInfo = (app.kxb3.BundleInfo) installedBundle.blockingGet();
        } catch (Throwable th) {
            logError("query installed fail", th);
        }
        if (bundleInfo != null) {
            // toBundleInfo copies metadata only, so the result has no script text.
            return toBundleInfo(bundleInfo);
        }
        return null;
    }

    @Override
    public Single<Boolean> checkBundle(String bundleId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleId, this, TkBundleService.class, "26");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Single) applyOneRefs;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(bundleId);
        // Deletes the bundle from the manager, then continues with BundleDeleteMapper for the same
        // id.
        return kxbManager().deleteBundles(arrayList).flatMap(new BundleDeleteMapper(bundleId));
    }

    @Override
    public Single<BundleInfo> loadBundleFromRequest(mock.MockBundle bundleInfo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleInfo, this, TkBundleService.class, "14");
        return applyOneRefs != PatchProxyResult.class ? (Single) applyOneRefs : kxbManager().updateWithMockBundle(bundleInfo).map(ResultMapper.INSTANCE);
    }

    @Override
    public Single<BundleInfo> fetchBundle(String requestedId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(requestedId, this, TkBundleService.class, "16");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Single) applyOneRefs;
        }
        // A null id becomes an empty string, so the manager always receives a non-null id.
        String bundleId = "";
        if (requestedId != null) {
            bundleId = requestedId;
        }
        // Remote first, and converted with toBundleInfo rather than convertBundle, so the result
        // carries no script and nothing is cached.
        return kxbManager().loadBundle(bundleId, LoadType.REMOTE_FIRST, null).map(this::toBundleInfo);
    }

    @Override
    public Maybe<Boolean> installBundle(BundleInfo bundleInfo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleInfo, this, TkBundleService.class, "22");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Maybe) applyOneRefs;
        }
        // An install needs a non-null info, a non-null bundleVersion and a non-empty bundleMd5.
        // Without them the call reports TRUE at once and does nothing.
        if (bundleInfo != null && bundleInfo.bundleVersion != null && !TextUtils.isEmpty(bundleInfo.bundleMd5)) {
            // The install callable runs on the io scheduler. If InstallCheckFilter rejects its
            // result, the Maybe completes empty. Otherwise the bundle is deleted from the manager
            // (BundlePreloadMapper), fetched again from cache or local storage
            // (BundleCacheMapper), and mapped by InstallResultMapper.
            return Single.fromCallable(new BundleInstallCallable(bundleInfo)).subscribeOn(Schedulers.io()).filter(InstallCheckFilter.INSTANCE).flatMapSingleElement(new BundlePreloadMapper(bundleInfo)).flatMapSingleElement(new BundleCacheMapper(this, bundleInfo)).map(InstallResultMapper.INSTANCE);
        }
        return Maybe.just(Boolean.TRUE);
    }

    @Override
    public boolean isBundleCached(String bundleId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleId, this, TkBundleService.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (bundleId == null) {
            return false;
        }
        // Returns the manager's hasNewerBundle answer; the memory cache is not consulted.
        return kxbManager().hasNewerBundle(bundleId);
    }

    public final BundleInfo toBundleInfo(app.kxb3.BundleInfo bundleInfo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleInfo, this, TkBundleService.class, "30");
        if (applyOneRefs != PatchProxyResult.class) {
            return (BundleInfo) applyOneRefs;
        }
        if (bundleInfo == null) {
            return null;
        }
        // The script argument is null and sourceType is left to the constructor. The install
        // directory path is passed as is.
        return new BundleInfo(null, bundleInfo.getBundleId(), bundleInfo.getVersionName(), bundleInfo.getVersionCode(), bundleInfo.getInstallDirPath(), bundleInfo.getTaskId(), toSourceName(bundleInfo.getCacheType()), bundleInfo.getSource() == BundleSource.PRESET ? "PRESET" : "REMOTE");
    }

    @Override
    public boolean hasBundle(String bundleId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleId, this, TkBundleService.class, "19");
        // Because memoryOnly is false here, this check may read a script into the cache or start
        // an async load as a side effect before it falls back to a blocking local-only query.
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : createBundle(bundleId, false, true, -1, null) != null || queryLocalBundle(bundleId) != null;
    }

    public static String toSourceName(String cacheType) {
        Object applyOneRefs = PatchProxy.applyOneRefs(cacheType, null, TkBundleService.class, "31");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // Only the three known cache types pass through unchanged; for example "DISK" gives "DISK"
        // and any other value gives "UNKNOWN".
        switch (cacheType) {
            case "MEMORY":
                return "MEMORY";
            case "NETWORK":
                return "NETWORK";
            case "DISK":
                return "DISK";
            default:
                return "UNKNOWN";
        }
    }

    @Override
    public Single<BundleInfo> preloadBundle(String bundleId, int minVersion) {
        Object applyObjectInt = PatchProxy.applyObjectInt(TkBundleService.class, "17", this, bundleId, minVersion);
        // Same as fetchBundleLegacy with no listener.
        return applyObjectInt != PatchProxyResult.class ? (Single) applyObjectInt : fetchBundleLegacy(bundleId, minVersion, null);
    }

    public static File findScriptFile(String bundleId, File file) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(bundleId, file, null, TkBundleService.class, "10");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (File) applyTwoRefs;
        }
        // A file named bundleId + ".js" wins at once, even if other .js files were seen first.
        // Otherwise the result is the directory's only .js file. For example, {main.js} gives
        // main.js, while {a.js, b.js} or no .js files give null.
        if (file != null && file.exists()) {
            ArrayList arrayList = new ArrayList();
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length != 0) {
                for (File file2 : listFiles) {
                    String name = file2.getName();
                    if (TextUtils.equals(name, bundleId + ".js")) {
                        return file2;
                    }
                    if (!TextUtils.isEmpty(name) && name.endsWith(".js")) {
                        arrayList.add(file2);
                    }
                }
                if (arrayList.size() == 1) {
                    return (File) arrayList.get(0);
                }
            }
        }
        return null;
    }

    public static void logError(String str, Throwable th) {
        String message;
        if (PatchProxy.applyVoidTwoRefs(str, th, null, TkBundleService.class, "32")) {
            return;
        }
        // With no logger installed, the error is dropped silently.
        if (LoggerHolder.getInstance().getLogger() == null) {
            return;
        }
        // A null or empty message is logged as an empty string.
        if (TextUtils.isEmpty(str)) {
            message = "";
        } else {
            message = str;
        }
        LoggerHolder.getInstance().getLogger().warn("TkBundleServiceImpl", message, th);
    }

    public static String readFileToString(File file) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(file, null, TkBundleService.class, "33");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // The stream is closed by try-with-resources on every path, including when the patch gate
        // below returns early.
        try (FileInputStream stream = new FileInputStream(file)) {
            Object streamResult = PatchProxy.applyOneRefs(stream, null, TkBundleService.class, "34");
            if (streamResult != PatchProxyResult.class) {
                return (String) streamResult;
            }
            // No charset is given, so the platform default is used. The whole file is read in
            // 8192-char chunks until read returns -1.
            InputStreamReader reader = new InputStreamReader(stream);
            char[] buffer = new char[8192];
            StringBuilder builder = new StringBuilder();
            while (true) {
                int read = reader.read(buffer);
                if (read < 0) {
                    break;
                }
                builder.append(buffer, 0, read);
            }
            return builder.toString();
        }
    }

    // Replaces the cached entry only when none exists or its version code differs
    public static synchronized void saveToCache(String bundleId, BundleInfo bundleInfo) {
        if (PatchProxy.applyVoidTwoRefs(bundleId, bundleInfo, null, TkBundleService.class, "12")) {
            return;
        }
        // An entry with the same version code is kept, so a later read of the same version does
        // not replace it. Being synchronized keeps this check and the put together across
        // concurrent callers of this method.
        BundleInfo cachedBundle = bundleCache.get(bundleId);
        if (cachedBundle == null || cachedBundle.bundleType != bundleInfo.bundleType) {
            bundleCache.put(bundleId, bundleInfo);
        }
    }

    public static BundleInfo readBundleScript(app.kxb3.BundleInfo bundleInfo, BundleLoadListener bundleLoadListener) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(bundleInfo, bundleLoadListener, null, TkBundleService.class, "7");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (BundleInfo) applyTwoRefs;
        }
        // The id must be non-empty and isValidKxbBundle must accept the bundle. Otherwise the
        // listener gets 3008 with "bundleFileError".
        if (bundleInfo != null && !TextUtils.isEmpty(bundleInfo.getBundleId()) && isValidKxbBundle(bundleInfo)) {
            File findScriptFile = findScriptFile(bundleInfo.getBundleId(), getBundleFile(bundleInfo));
            String script = null;
            if (findScriptFile == null) {
                TkLogger.info("zalnedex", "readScriptContentInternal: bundleFileEmptyError");
                reportLoadError(bundleLoadListener, 3008, "bundle load error", "bundleFileEmptyError");
                return null;
            }
            try {
                script = readFileToString(findScriptFile);
            } catch (IOException e) {
                // An IOException leaves script null, so it ends in the empty-content error below.
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(script)) {
                TkLogger.info("zalnedex", "readScriptContentInternal: jsContentEmptyError");
                reportLoadError(bundleLoadListener, 3008, "bundle load error", "jsContentEmptyError");
                return null;
            }
            // The path stored is the script file's parent directory, which can be a preset path
            // that was never checked on disk. The cache is updated before the listener is told.
            BundleInfo bundleInfo2 = new BundleInfo(script, bundleInfo.getBundleId(), bundleInfo.getVersionName(), bundleInfo.getVersionCode(), findScriptFile.getParentFile() != null ? findScriptFile.getParentFile().getAbsolutePath() : null, bundleInfo.getTaskId(), toSourceName(bundleInfo.getCacheType()), bundleInfo.getSource() == BundleSource.PRESET ? "PRESET" : "REMOTE");
            saveToCache(bundleInfo.getBundleId(), bundleInfo2);
            if (bundleLoadListener != null) {
                bundleLoadListener.onBundleLoadFinish(bundleInfo2);
            }
            return bundleInfo2;
        }
        TkLogger.info("zalnedex", "readScriptContentInternal: bundleFileError");
        reportLoadError(bundleLoadListener, 3008, "bundle load error", "bundleFileError");
        return null;
    }

    public static void reportLoadError(BundleLoadListener bundleLoadListener, int errorCode, String errorType, String errorMsg) {
        // isSupport is checked first so the boxing and the patch call only happen when patching is
        // available.
        if (PatchProxy.isSupport(TkBundleService.class) && PatchProxy.applyVoidFourRefs(bundleLoadListener, Integer.valueOf(errorCode), errorType, errorMsg, null, TkBundleService.class, "8")) {
            return;
        }
        // A null listener means the error is not reported anywhere.
        if (bundleLoadListener != null) {
            bundleLoadListener.onLoadBundleError(errorCode, errorType, errorMsg);
        }
    }

    public final void cleanBundleCache(List<app.kxb3.BundleInfo> list) {
        // Returns early on a null or empty list, or an empty cache.
        if (PatchProxy.applyVoidOneRefs(list, this, TkBundleService.class, "3") || list == null || list.isEmpty() || bundleCache.isEmpty()) {
            return;
        }
        for (app.kxb3.BundleInfo bundleInfo : list) {
            String bundleId = bundleInfo.getBundleId();
            if (!TextUtils.isEmpty(bundleId)) {
                BundleInfo bundleInfo2 = bundleCache.get(bundleId);
                // Only an exact version match is removed. For example, with "x" cached at
                // bundleType 12, a rollback of x version 12 removes it, while version 11 leaves it
                // in place.
                if (bundleInfo2 != null && bundleInfo2.bundleType == bundleInfo.getVersionCode()) {
                    bundleCache.remove(bundleId);
                    TkLogger.info("zalnedex", "kxb rollback, delete bundle " + bundleId + " successfully");
                }
            }
        }
    }

    /**
     * A memory hit is accepted if its version code is at least minVersion, or if lower
     * versions are allowed. Otherwise the manager loads at High priority, local first.
     */
    @Override
    public Single<BundleInfo> fetchBundleLegacy(String bundleId, int minVersion, BundleLoadListener bundleLoadListener) {
        Object applyObjectIntObject = PatchProxy.applyObjectIntObject(TkBundleService.class, "18", this, bundleId, minVersion, bundleLoadListener);
        if (applyObjectIntObject != PatchProxyResult.class) {
            return (Single) applyObjectIntObject;
        }
        // memoryOnly is true, so no disk read or async load is started here. A cached bundleType
        // of 5 with minVersion 7 and lower versions disallowed falls through to the manager load.
        BundleInfo createBundle = createBundle(bundleId, true, false, minVersion, null);
        if (createBundle != null && (createBundle.bundleType >= minVersion || LoadConfig.getInstance().isLowerVersionAllowed())) {
            createBundle.sourceType = "TKMEMORY";
            if (bundleLoadListener != null) {
                bundleLoadListener.onBundleLoadFinish(createBundle);
            }
            return Single.just(createBundle);
        }
        TkLogger.info("zalnedex", "loadBundleByIdAndTrace: getBundleInMem is null");
        // convertBundle reads the script and caches it, and the listener is passed on to
        // BundleLoadCallback.
        return kxbManager().loadBundleWithPriority(bundleId, minVersion, DownloadPriority.High, LoadType.LOCAL_FIRST, null).map(TkBundleService::convertBundle).flatMap(new BundleLoadCallback(bundleLoadListener));
    }

    /**
     * Null for an empty id, a version code below minVersion, or an invalid bundle. It is also null, with no
     * error reported, when no script file is found.
     */
    public final BundleInfo loadIfUpToDate(app.kxb3.BundleInfo bundleInfo, int minVersion, BundleLoadListener bundleLoadListener) {
        Object applyObjectIntObject = PatchProxy.applyObjectIntObject(TkBundleService.class, "28", this, bundleInfo, minVersion, bundleLoadListener);
        if (applyObjectIntObject != PatchProxyResult.class) {
            return (BundleInfo) applyObjectIntObject;
        }
        // bundleInfo must be non-null because it is dereferenced before any check.
        if (TextUtils.isEmpty(bundleInfo.getBundleId()) || bundleInfo.getVersionCode() < minVersion || !isValidKxbBundle(bundleInfo)) {
            return null;
        }
        File findScriptFile = findScriptFile(bundleInfo.getBundleId(), getBundleFile(bundleInfo));
        if (findScriptFile != null) {
            long length = findScriptFile.length();
            // Only scripts of 1 to 20479 bytes are read here and returned. Any other length, 0
            // included, reports 3007 and returns null; for example, a 20480-byte file reports
            // 3007.
            if (length > 0 && length < 20480) {
                return readBundleScript(bundleInfo, bundleLoadListener);
            }
            reportLoadError(bundleLoadListener, 3007, "bundle load error", "bundle size more than 20k");
            // Larger scripts are still read into the cache, off the calling thread when supported
            if (!PatchProxy.applyVoidOneRefs(bundleInfo, null, TkBundleService.class, "5")) {
                if (AsyncSupport.isEnabled()) {
                    TaskExecutor.execute(new AsyncBundleReader(bundleInfo));
                    return null;
                }
                readBundleScript(bundleInfo, null);
                return null;
            }
        }
        return null;
    }

    /**
     * A cached or local entry is accepted if its version code is at least minVersion, or if lower
     * versions are allowed. Otherwise it returns null. When the local manager has a new enough copy, a
     * background preload lets later calls hit the cache.
     */
    @Override
    public BundleInfo openBundle(String bundleId, int minVersion, boolean localOnly, BundleLoadListener bundleLoadListener) {
        if (PatchProxy.isSupport(TkBundleService.class)) {
            Object applyFourRefs = PatchProxy.applyFourRefs(bundleId, Integer.valueOf(minVersion), Boolean.valueOf(localOnly), bundleLoadListener, this, TkBundleService.class, "21");
            if (applyFourRefs != PatchProxyResult.class) {
                return (BundleInfo) applyFourRefs;
            }
        }
        // memoryOnly is false, so this may read the local script synchronously or start an async
        // load.
        BundleInfo createBundle = createBundle(bundleId, false, localOnly, minVersion, bundleLoadListener);
        TkLogger.info("zalnedex", "syncGetBundleLocalOnly getBundleInMem:" + (createBundle != null));
        // For example, with minVersion 8 and a cached bundleType 6, lower versions must be allowed
        // for the entry to be returned.
        if (createBundle != null && (createBundle.bundleType >= minVersion || LoadConfig.getInstance().isLowerVersionAllowed())) {
            createBundle.sourceType = "TKMEMORY";
            if (bundleLoadListener != null) {
                bundleLoadListener.onBundleLoadFinish(createBundle);
            }
            return createBundle;
        }
        // 3006 is reported only when an entry was found but rejected on version; a complete miss
        // reports nothing here.
        if (createBundle != null) {
            reportLoadError(bundleLoadListener, 3006, "bundle load error", "bundle version less than min bundle version");
        }
        // This query blocks the calling thread. The preload is scheduled only when the local copy
        // is at least minVersion; for example, a local versionCode 9 against minVersion 8
        // schedules it, and the call still returns null.
        app.kxb3.BundleInfo queryLocalBundle = queryLocalBundle(bundleId);
        if (queryLocalBundle != null && queryLocalBundle.getVersionCode() >= minVersion) {
            TaskExecutor.execute(new BundlePreloadTask(bundleId));
        }
        return null;
    }

    /**
     * minVersion is not checked against a cache hit here, so callers must compare
     * bundleType themselves.
     */
    @Override
    public BundleInfo createBundle(String bundleId, boolean memoryOnly, boolean localOnly, int minVersion, BundleLoadListener bundleLoadListener) {
        if (PatchProxy.isSupport(TkBundleService.class)) {
            Object apply = PatchProxy.apply(new Object[]{bundleId, Boolean.valueOf(memoryOnly), Boolean.valueOf(localOnly), Integer.valueOf(minVersion), bundleLoadListener}, this, TkBundleService.class, "27");
            if (apply != PatchProxyResult.class) {
                return (BundleInfo) apply;
            }
        }
        // A null id reports 3005; an empty id is passed on to the cache and the manager.
        if (bundleId == null) {
            reportLoadError(bundleLoadListener, 3005, "bundle load error", "bundle id is null");
            return null;
        }
        BundleInfo bundleInfo = bundleCache.get(bundleId);
        // Both the cache entry and the manager's local copy are read first. All later branches
        // compare the two.
        app.kxb3.BundleInfo localBundle = kxbManager().getLocalBundle(bundleId);
        if (localBundle == null) {
            TkLogger.info("zalnedex", "getInstalledBundleFromCache is null and tkBundleCache: " + (bundleInfo != null));
            // With async loading switched off, the cached entry is returned whatever its version,
            // and 3009 is reported only when nothing is cached.
            if (!isAsyncLoadEnabled()) {
                if (bundleInfo == null) {
                    reportLoadError(bundleLoadListener, 3009, "bundle load error", "read preset bundle fail");
                }
                return bundleInfo;
            } else if (!memoryOnly && isAsyncLoadEnabled()) {
                TkLogger.info("zalnedex", "get bundle in mem: sync load, kxb load bundle async");
                // The async load drops results below minVersion, caches through convertBundle and
                // hands the outcome to the two consumers. The caller gets null and 3009 now, even
                // when a cache entry exists.
                kxbManager().loadBundle(bundleId, LoadType.LOCAL_FIRST, null).filter(new MinVersionFilter(minVersion)).toSingle().map(TkBundleService::convertBundle).subscribe(AsyncLoadSuccessConsumer.INSTANCE, AsyncLoadErrorConsumer.INSTANCE);
                reportLoadError(bundleLoadListener, 3009, "bundle load error", "read preset bundle fail");
                return null;
            } else {
                return null;
            }
        } else if (bundleInfo == null && memoryOnly) {
            return null;
        } else {
            if (bundleInfo == null) {
                // Nothing is cached, so the script is read from the local copy with the caller's
                // listener.
                return loadIfUpToDate(localBundle, minVersion, bundleLoadListener);
            }
            // The cache is stale when its bundleType differs from the local version code. For
            // example, with cached 3, local 4 and minVersion 0, a 10 KB script reads version 4,
            // replaces the entry and returns it. A 30 KB script returns the cached version 3
            // instead, while the larger file is read in the background or on this thread.
            if (bundleInfo.bundleType != localBundle.getVersionCode()) {
                if (memoryOnly) {
                    return null;
                }
                BundleInfo loadIfUpToDate = loadIfUpToDate(localBundle, minVersion, null);
                if (loadIfUpToDate != null) {
                    return loadIfUpToDate;
                }
                return bundleInfo;
            }
            // The versions match, so the cached entry is returned without touching the disk.
            return bundleInfo;
        }
    }

    /**
     * Used as a method reference in the Rx chains. It reads the script and caches it with no
     * listener, and returns null when the bundle or its script is unusable.
     */
    public static BundleInfo convertBundle(app.kxb3.BundleInfo bundleInfo) {
        return loadBundleFromMeta(bundleInfo);
    }
}
