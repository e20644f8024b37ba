package yoda.offline;

import android.os.SystemClock;
import com.kwai.yoda.Yoda;

import yoda.storage.YodaStorage;

import com.kwai.yoda.YodaInitConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.fensanor.ResourceResponse;
import app.velvara.AppEnvironment2;
import app.webcontainer.YodaSwitchHelper;
import fileutil.FileUtils;
import appcontext.AppContextHolder;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import offline.OfflinePackageRequestInfo;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import scheduler.AppSchedulers;
import util.NetworkUtils2;
import yodautil.Logger2;
import offline.MatchInfo;
import yoda.YodaFileManager;

public class OfflinePackageHandler {
    public static final Paths paths = new Paths();
    public static final Companion Companion = new Companion();
    // Unzip through a temporary folder (ZipUtils.unzipFolderSafe) when the UDE switch asks for it.
    public static boolean fixUnzipFail = YodaSwitchHelper.INSTANCE.getUdeSwitch().isFixUnzipFail();

    // Check the installed files against the manifest and delete the broken ones.
    public static boolean checkPackageFile;
    public final Map<String, MatchInfo> matchInfoCache = new ConcurrentHashMap<>();
    public final Map<String, MatchInfo> matchInfoMap = matchInfoCache;
    private final List<OfflineEventListener> listeners = new CopyOnWriteArrayList<>();
    public YodaInitConfig config;
    public final YodaStorage storage = Yoda.get().getYodaStorage();
    public final Scheduler workScheduler = AppSchedulers.IO;
    private static final OkHttpClient HTTP = new OkHttpClient();

    public OfflinePackageHandler() {
    }

    public OfflinePackageHandler(YodaInitConfig config) {
        this.config = config;
    }

    // False when the file already holds the package with this md5; else resets it and answers true.
    public boolean prepareDownloadTarget(File file, String md5, Function0<?> createTarget) {
        if (file.exists() && md5 != null && md5.equalsIgnoreCase(FileUtils.computeMd5(file))) {
            return false;
        }
        createTarget.invoke();
        return true;
    }

    // Downloads url into file, checks its md5 (when given) and records the time it took on info.
    public Observable<File> createDownloadObservable(String url, File file, String md5, OfflinePackageRequestInfo info) {
        return Observable.fromCallable(() -> {
            long start = System.currentTimeMillis();
            try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("download " + url + " failed: " + response.code());
                }
                try (InputStream in = response.body().byteStream()) {
                    FileUtils.copy(in, file);
                }
            }
            if (md5 != null && md5.length() > 0 && !md5.equalsIgnoreCase(FileUtils.computeMd5(file))) {
                throw new IOException("md5 of " + file.getName() + " does not match " + md5);
            }
            info.downloadCostTime = System.currentTimeMillis() - start;
            return file;
        });
    }

    public Map<String, MatchInfo> getMatchInfoCache() {
        return matchInfoCache;
    }

    public void resetOnSync() {
        matchInfoCache.clear();
    }

    public List<OfflineEventListener> getListeners() {
        return listeners;
    }

    public final Map<String, OfflinePackageRequestInfo> pendingInfos = new ConcurrentHashMap<>();
    public final Map<String, OfflinePackageRequestInfo> cachedRequestInfo = pendingInfos;
    public long requestStartTime = SystemClock.elapsedRealtime();
    public long updateStartTime = requestStartTime;

    public void cachePendingInfo(OfflinePackageRequestInfo info) {
        pendingInfos.put(info.hyId, info);
    }

    // Packages that wait for Wi-Fi are fetched only while it is connected.
    public boolean isOfflineUsable() {
        return NetworkUtils2.isWifiConnected(AppContextHolder.appContext);
    }

    // Re-checks the known package infos and downloads those that are due; no package-info service is wired here.
    public void tryRequestPackageInfo() {
        Completable.fromAction(new CacheRefreshTask(this)).subscribeOn(workScheduler).subscribe(() -> { }, e -> Logger2.info("tryRequestPackageInfo failed: " + e));
    }

    // Downloads the package zip and unzips it into the package directory.
    public void handleNetRequestInfo(OfflinePackageRequestInfo info) {
        updateStartTime = SystemClock.elapsedRealtime();
        Observable.fromCallable(new PackageFileCallable<>(this, info))
                .flatMap(file -> new PackageDownloader<>(this, info).apply((File) file))
                .map(zip -> new UnzipTask<>(this, info).call())
                .subscribeOn(workScheduler)
                .subscribe(dir -> info.status = "DOWNLOADED", e -> {
                    info.resetStatus();
                    Logger2.info("The package " + info.hyId + " download failed: " + e);
                });
    }

    public OfflinePackageRequestInfo getPendingInfo(String hyId) {
        return pendingInfos.get(hyId);
    }

    public MatchInfo getMatchInfo(String hyId) {
        return hyId == null ? null : matchInfoCache.get(hyId);
    }

    public void updateMatchInfo(MatchInfo matchInfo) {
        matchInfoCache.put(matchInfo.hyId, matchInfo);
    }

    public File getZipFile(String hyId, String mode) {
        return YodaFileManager.INSTANCE.createFile(paths.getZipRoot().getAbsolutePath(), hyId + ".zip", mode, true);
    }

    public File getPackageFile(String hyId, String mode) {
        return YodaFileManager.INSTANCE.createFile(paths.getPackageRoot().getAbsolutePath(), hyId, mode, true);
    }

    public File getPatchFile(String hyId, String mode) {
        return YodaFileManager.INSTANCE.createFile(paths.getPatchRoot().getAbsolutePath(), hyId + ".patch", mode, true);
    }

    public static File getPackageFile(String hyId) {
        return paths.getPackageFile(hyId);
    }

    public static File getPackageDir(String hyId) {
        return paths.getPackageDir(hyId);
    }

    // A file of the package, by its path inside it.
    public File getDetailFile(String hyId, String path, String mode) {
        return new File(getPackageFile(hyId, mode), path);
    }

    // Range requests are answered from the package unless its config turns them off.
    public boolean isDisableRange(String hyId) {
        MatchInfo matchInfo = getMatchInfo(hyId);
        return matchInfo != null && matchInfo.disableRange;
    }

    // A file the manifest lists that is left empty was cut off: delete it.
    public void deleteBrokenFile(String hyId, File packageDir, String path, ResourceResponse response) {
        File file = new File(packageDir, path);
        if (file.isFile() && file.length() == 0) {
            FileUtils.delete(file);
            Logger2.logDebug("OfflinePackageHandler", "delete broken file of " + hyId + ": " + path);
        }
    }

    public File getManifestFile(String hyId) {
        return new File(getPackageFile(hyId, "YODA_INFO"), Paths.MANIFEST);
    }

    public boolean isManifestPresent(String hyId) {
        return getManifestFile(hyId).exists();
    }

    public boolean isPackageComplete(String hyId) {
        return getPackageFile(hyId, "READ").isDirectory() && isManifestPresent(hyId);
    }

    public boolean hasInstalledPackage(String hyId) {
        return matchInfoCache.containsKey(hyId) && isPackageComplete(hyId);
    }

    public void deleteZipFile(String hyId, String code) {
        FileUtils.delete(getZipFile(hyId, "DELETE"));
    }

    public void deleteZipFiles(List<String> hyIds, String code) {
        for (String hyId : hyIds) {
            deleteZipFile(hyId, code);
        }
    }

    public void removePackage(String hyId) {
        matchInfoCache.remove(hyId);
        FileUtils.delete(getPackageFile(hyId, "DELETE"));
    }

    public void deletePackageFile(String hyId, String code) {
        FileUtils.delete(getPackageFile(hyId, "DELETE"));
    }

    // The package with its match info, files and temporary unzip folder.
    public void deletePackageWithCode(String hyId, String code) {
        removePackage(hyId);
        paths.removeTempUnzipDir(hyId);
    }

    public static void deletePackageWithCode$default(OfflinePackageHandler handler, String hyId, String code, int mask, Object marker) {
        handler.deletePackageWithCode(hyId, code);
    }

    public download.DownloadController getDownloader() {
        return app.velvara.AppEnvironment.getDownloadController();
    }

    public void deletePackageFiles(List<String> hyIds, String code) {
        for (String hyId : hyIds) {
            removePackage(hyId);
        }
    }

    public void clearZipDir() {
        FileUtils.delete(paths.getZipRoot());
    }

    public static final class Companion {
        public File getPackageFolder(String hyId) {
            return paths.getPackageDir(hyId);
        }
    }

    public static final class Paths {
        public static final String MANIFEST = "_manifest_.json";
        private final Map<String, File> packageDirs = new ConcurrentHashMap<>();

        public File getRootDir() {
            return new File(AppEnvironment2.INSTANCE.getContext().getFilesDir(), "yoda_offline");
        }

        public File getPackageRoot() {
            return new File(getRootDir(), "package");
        }

        public File getZipRoot() {
            return new File(getRootDir(), "zip");
        }

        public File getPatchRoot() {
            return new File(getRootDir(), "patch");
        }

        public File getPackageDir(String hyId) {
            File dir = packageDirs.get(hyId);
            if (dir == null) {
                dir = new File(getPackageRoot(), hyId);
                packageDirs.put(hyId, dir);
            }
            return dir;
        }

        public File getPackageFile(String hyId) {
            return getPackageDir(hyId);
        }

        public File defaultPackageDir(String hyId) {
            return getPackageDir(hyId);
        }

        public File defaultManifestFile(String hyId) {
            return new File(getPackageDir(hyId), MANIFEST);
        }

        public File getPackageZipFile(String hyId) {
            return new File(getZipRoot(), hyId + ".zip");
        }

        public File defaultZipFile(String hyId) {
            return getPackageZipFile(hyId);
        }

        public File getPatchFile(String hyId) {
            return new File(getPatchRoot(), hyId + ".patch");
        }

        public String getPackagePath(String hyId) {
            return getPackageDir(hyId).getAbsolutePath();
        }

        public String getZipPath(String hyId) {
            return getPackageZipFile(hyId).getAbsolutePath();
        }

        public void removeTempUnzipDir(String hyId) {
            FileUtils.delete(new File(getPackageRoot(), hyId + "_tmp"));
        }

        public void clear() {
            packageDirs.clear();
        }
    }
}
