/*
 * Trims the on-disk cache of magic face resources. cleanCache lists the cache directory's files,
 * excluding the keepNames defaults, and sorts them oldest first. It deletes them until the total
 * size falls under a limit taken from a switch config and free space, skipping files of faces
 * EvdeLiaService currently reports. It then deletes files in the server magic cache that are older
 * than a day. Both passes stop early once the cleaning flag is false. Nearly every method first
 * asks PatchProxy, and any result other than PatchProxyResult.class replaces the built-in logic.
 */
package app.telrelia;

import android.net.Uri;
import android.text.format.Formatter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.MagicEmoji;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.SystemUtil;

import settings.LocalSettings;

import app.base2.MagicResourceUtils;
import app.base2.VideoLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import app.brarerel.EvdeLiaResourceHelper;

import files.factory.AppPathProvider;
import fileutil.FileUtils;
import app.magiclog.MagicLogger;
import magic.player.EvdeLiaService;
import appcontext.AppContextHolder;
import plugin3.ServiceLocator;
import util.FileChecksum;
import util.text2.StringUtils;
import media.UriUtils;

import com.kwai.async.AsyncExecutor;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

public class EvdeLiaCacheCleaner {

    /**
     * Names of bundled default resources that CacheFileFilter excludes, so the size pass never
     * lists or deletes them.
     */
    public static final List<String> keepNames = Arrays.asList("default_lookup", "default_morph", "default_lookup_morph");

    /**
     * Maps a path to a timestamp and is consulted when sorting: a recorded time later than the
     * file's own lastModified makes the file count as newer, so it is deleted later.
     */
    public final static Map<String, Long> fileTimestamps = new ConcurrentHashMap<>();
    public final static ExecutorService cleanExecutor = AsyncExecutor.newExecutor("magic-clean-thread");
    /**
     * Maps a file name to a label; here it is read only to make debug log lines readable.
     */
    public static final Map<String, String> fileLabels = new ConcurrentHashMap<>();
    /**
     * Byte limit set by collectCacheFiles and used by deleteUnusedFiles as its stop threshold.
     */
    public volatile long maxCacheSize;
    public volatile String cacheDirPath;
    /**
     * Set by either deletion pass when anything is removed, then consumed and cleared by
     * cleanCache.
     */
    public volatile boolean filesDeleted;
    /**
     * Both deletion loops check this before each file and stop as soon as it is false; it is
     * volatile so a change made on another thread is seen mid-loop.
     */
    public volatile boolean cleaning;

    public CompositeDisposable magicStore;

    public static final boolean DEBUG_ENABLED = SystemUtil.isDebugBuild();
    /**
     * Single shared instance; cleanCache synchronizes on it, so runs made through getInstance
     * never overlap.
     */
    public static final EvdeLiaCacheCleaner INSTANCE = new EvdeLiaCacheCleaner();

    public static EvdeLiaCacheCleaner getInstance() {
        return INSTANCE;
    }

    /**
     * Unless patched, creates the disposable container; cacheDirPath stays null until
     * collectCacheFiles fills it.
     */
    public EvdeLiaCacheCleaner() {
        if (PatchProxy.applyVoid(this, EvdeLiaCacheCleaner.class, "1")) {
            return;
        }
        this.magicStore = new CompositeDisposable();
        this.cacheDirPath = null;
    }

    /**
     * Removes regular files in the server magic cache directory whose last modification is more
     * than a day old. Any exception is caught and logged, so a failure here never aborts
     * cleanCache.
     */
    public final void cleanInvalidServerFiles() {
        if (PatchProxy.applyVoid(this, EvdeLiaCacheCleaner.class, "17")) {
            return;
        }
        try {
            MagicLogger.get().info("magic_face_cleaner", "cleanMagicServerCacheInvalidFiles, start");
            // reading the field makes sure EvdeLiaResourceHelper is initialized
            Map<String, Boolean> existMap = EvdeLiaResourceHelper.existMagicMap;
            Object dirApply = PatchProxy.apply(null, EvdeLiaResourceHelper.class, "4");
            File serverCacheDir;
            if (dirApply != PatchProxyResult.class) {
                serverCacheDir = (File) dirApply;
            } else {
                serverCacheDir = ((AppPathProvider) ServiceLocator.get(-1504323719)).getDir("server_magic_cache");
            }
            if (serverCacheDir != null && serverCacheDir.isDirectory()) {
                File[] images = serverCacheDir.listFiles();
                // listFiles returns null rather than an empty array when the directory cannot be
                // read; that case ends the pass.
                if (images == null) {
                    MagicLogger.get().info("magic_face_cleaner", "cleanMagicServerCacheInvalidFiles, dir is empty");
                    return;
                }
                for (File f : images) {
                    if (!this.cleaning) {
                        break;
                    }
                    // 86400000 ms is 24 hours, so a file last modified 25 hours ago is deleted and
                    // one modified 23 hours ago is kept. Directories never count as expired in the
                    // built-in check.
                    Long maxAge = 86400000L;
                    Object expiredApply = PatchProxy.applyTwoRefs(f, maxAge, this, EvdeLiaCacheCleaner.class, "20");
                    boolean expired = expiredApply != PatchProxyResult.class ? ((Boolean) expiredApply).booleanValue()
                            : f != null && f.isFile() && System.currentTimeMillis() - f.lastModified() > maxAge.longValue();
                    if (expired) {
                        MagicLogger.get().info("magic_face_cleaner", "cleanMagicServerCacheInvalidFiles: " + f.getAbsolutePath());
                        FileUtils.deleteQuietly(f);
                        this.filesDeleted = true;
                    }
                }
                MagicLogger.get().info("magic_face_cleaner", "cleanMagicServerCacheInvalidFiles, success");
                return;
            }
            MagicLogger.get().info("magic_face_cleaner", "cleanMagicServerCacheInvalidFiles, dir is not directory");
        } catch (Exception e) {
            MagicLogger.get().error("magic_face_cleaner", "cleanMagicServerCacheInvalidFiles, error", e);
        }
    }

    /**
     * synchronized keeps two runs on one instance from interleaving. The exist map is reset once
     * after both passes rather than per file, and filesDeleted is cleared only after that reset.
     */
    public final synchronized void cleanCache(boolean isLowDiscMode) {
        if (PatchProxy.applyVoidBoolean(EvdeLiaCacheCleaner.class, "5", this, isLowDiscMode)) {
            return;
        }
        deleteUnusedFiles(collectCacheFiles(isLowDiscMode));
        cleanInvalidServerFiles();
        this.cleaning = false;
        if (this.filesDeleted) {
            MagicLogger.get().debug("magic_face_cleaner", "files deleted, resetMagicExistMap!");
            EvdeLiaResourceHelper.resetMagicExistMap();
            this.filesDeleted = false;
        }
    }

    /**
     * Computes maxCacheSize and returns the cache directory's candidate files sorted oldest first.
     * When PatchProxy handles the sizing step, the limit and cacheDirPath keep their previous
     * values. A null listing yields an empty list; otherwise the list is a fixed-size
     * Arrays.asList view, which can be reordered but not grown or shrunk.
     */
    public final List<File> collectCacheFiles(boolean isLowDiscMode) {
        Object apply = PatchProxy.applyBoolean(EvdeLiaCacheCleaner.class, "16", this, isLowDiscMode);
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        if (!PatchProxy.applyVoidBoolean(EvdeLiaCacheCleaner.class, "6", this, isLowDiscMode)) {
            // The limit is in MiB, 800 by default; debug builds take it from local settings
            // instead.
            int maxCacheSize = SwitchConfigManager.getInstance().getIntValue("evdeLiaMaxCacheSize", 800);
            if (DEBUG_ENABLED) {
                maxCacheSize = LocalSettings.getInt("max_evdelia_cache_size", 800);
            }
            if (isLowDiscMode) {
                // 20971520 bytes is 20 MiB, a fixed limit used when disk space is low.
                this.maxCacheSize = 20971520L;
            } else {
                // Otherwise the limit is the smaller of the configured MiB and 20% of the bytes
                // FileUtils reports as available at the magic directory. With 800 MiB configured
                // and 2 GiB available, 20% is about 409.6 MiB, so that becomes the limit.
                this.maxCacheSize = Math.min(1048576L * maxCacheSize, (long) (((float) (FileUtils.getAvailableBytes(EvdeLiaResourceHelper.getMagicEmojiDir().getAbsolutePath())) * 0.2f)));
            }
            MagicLogger.get().debug("magic_face_cleaner", "maxSize : " + maxCacheSize + ", mMaxCacheSize : " + this.maxCacheSize + ", isLowDiscMode -> " + isLowDiscMode);
            this.cacheDirPath = EvdeLiaResourceHelper.getMagicEmojiDir().getAbsolutePath();
            if (DEBUG_ENABLED) {
                MagicLogger.get().info("magic_face_cleaner", "    maxCacheSize-->" + Formatter.formatFileSize(AppContextHolder.get().getContext(), this.maxCacheSize));
            }
            // Persists the limit in whole MiB; the cast truncates, so about 409.6 MiB is stored as
            // 409.
            LocalSettings.putInt("cur_max_evdelia_cache_size", (int) ((((float) this.maxCacheSize) * 1.0f) / 1048576.0f));
        }
        List<File> fileList = new LinkedList<>();
        Object listApply = PatchProxy.apply(this, EvdeLiaCacheCleaner.class, "8");
        File[] fList;
        if (listApply != PatchProxyResult.class) {
            fList = (File[]) listApply;
        } else {
            fList = EvdeLiaResourceHelper.getMagicEmojiDir().listFiles(new CacheFileFilter(this));
        }
        if (fList != null) {
            fileList = Arrays.asList(fList);
            // Sorts ascending by effective time, the later of the recorded timestamp and
            // lastModified, so deletion in list order removes the oldest files first.
            Collections.sort(fileList, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    Object apply = PatchProxy.applyTwoRefs(f1, f2, this, getClass(), "1");
                    if (apply != PatchProxyResult.class) {
                        return ((Number) apply).intValue();
                    }
                    // A missing entry counts as 0, leaving lastModified to decide; a file modified
                    // at 1000 with 5000 recorded sorts as 5000.
                    Long t1 = EvdeLiaCacheCleaner.fileTimestamps.get(f1.getAbsolutePath());
                    Long t2 = EvdeLiaCacheCleaner.fileTimestamps.get(f2.getAbsolutePath());
                    long lastModified1 = Math.max(t1 != null ? t1.longValue() : 0, f1.lastModified());
                    long lastModified2 = Math.max(t2 != null ? t2.longValue() : 0, f2.lastModified());
                    if (lastModified1 < lastModified2) {
                        return -1;
                    }
                    // Comparing rather than subtracting keeps the sign correct, since a long
                    // difference cast to int could overflow.
                    return lastModified1 == lastModified2 ? 0 : 1;
                }
            });
            // Debug only: logs each file's size and whether the listed total is under or over the
            // limit, without deleting anything.
            if (DEBUG_ENABLED) {
                MagicLogger.get().debug("magic_face_cleaner", " list file start");
                long sizer = 0;
                for (File file : fileList) {
                    if (file.exists()) {
                        long filesRemember = FileUtils.getSize(file);
                        sizer += filesRemember;
                        MagicLogger.get().debug("magic_face_cleaner", file.getName() + "_" + fileLabels.get(file.getName()) + "(" + Formatter.formatFileSize(AppContextHolder.get().getContext(), filesRemember) + ")");
                    }
                }
                // A positive remain is space left under the limit; a negative one is logged as the
                // amount over it.
                long remain = this.maxCacheSize - sizer;
                MagicLogger.get().debug("magic_face_cleaner", "     list file end  remain->" + (remain > 0 ? "剩余" + Formatter.formatFileSize(AppContextHolder.get().getContext(), remain) + " 到达上限" : "超出上限" + Formatter.formatFileSize(AppContextHolder.get().getContext(), -remain)));
            }
        }
        return fileList;
    }

    /**
     * Deletes files in list order until the running total falls below maxCacheSize. Files of faces
     * reported by EvdeLiaService are skipped.
     */
    public final void deleteUnusedFiles(List<File> fileList) {
        if (PatchProxy.applyVoidOneRefs(fileList, this, EvdeLiaCacheCleaner.class, "18")) {
            return;
        }
        List<String> deletePaths = new ArrayList<>();
        // Total bytes of the files that still exist, taken before any deletion; PatchProxy may
        // supply this total instead.
        long filesRemember = 0;
        Object apply = PatchProxy.applyOneRefs(fileList, this, EvdeLiaCacheCleaner.class, "19");
        if (apply != PatchProxyResult.class) {
            filesRemember = ((Number) apply).longValue();
        } else {
            for (File file : fileList) {
                if (file.exists()) {
                    filesRemember += FileUtils.getSize(file);
                }
            }
        }
        // Files of faces in use are collected as absolute paths in filters; with no service or no
        // faces, nothing is protected.
        EvdeLiaService evdeLiaService = VideoLoader.getVideoOrNull(EvdeLiaService.class);
        List<String> filters = new ArrayList<>();
        if (evdeLiaService != null) {
            Collection<MagicEmoji.EvdeLia> currentMagics = evdeLiaService.getMagicFaces();
            if (!currentMagics.isEmpty()) {
                for (MagicEmoji.EvdeLia evdeLia : currentMagics) {
                    if (evdeLia != null) {
                        // reading the field makes sure EvdeLiaResourceHelper is initialized
                        Map<String, Boolean> existMap = EvdeLiaResourceHelper.existMagicMap;
                        // Each face's file is resolved in this order: a PatchProxy result, then a
                        // local test resource path, then an id-based name in the magic directory.
                        // If that id-based file does not exist, an MD5-based name in the same
                        // directory is used.
                        Object destApply = PatchProxy.applyOneRefs(evdeLia, null, EvdeLiaResourceHelper.class, "14");
                        File destination;
                        if (destApply != PatchProxyResult.class) {
                            destination = (File) destApply;
                        } else if (AppContextHolder.get().isTestChannel()
                                && LocalSettings.getBoolean("KEY_ENABLE_MAGIC_LOCAL_TEST", false)
                                && evdeLia.mResourceType == 13) {
                            // Reached only on a test channel with KEY_ENABLE_MAGIC_LOCAL_TEST on
                            // and resource type 13; mResource then serves directly as the file
                            // path.
                            String resource = evdeLia.mResource;
                            destination = new File(resource);
                        } else {
                            Object pathApply = PatchProxy.applyOneRefs(evdeLia, null, EvdeLiaResourceHelper.class, "18");
                            String firstUrl = "";
                            if (pathApply != PatchProxyResult.class) {
                                destination = (File) pathApply;
                            } else {
                                File evdeLiaDir = EvdeLiaResourceHelper.getMagicEmojiDir();
                                Object nameApply = PatchProxy.applyOneRefs(evdeLia, null, EvdeLiaResourceHelper.class, "19");
                                String fileName;
                                if (nameApply != PatchProxyResult.class) {
                                    fileName = (String) nameApply;
                                } else {
                                    // The name is the id, an underscore, then the last path
                                    // segment of the first resource URL, so id 42 with a URL
                                    // ending in face.zip gives 42_face.zip.
                                    StringBuilder builder = new StringBuilder().append(evdeLia.mId).append("_");
                                    Object segmentApply = PatchProxy.applyOneRefs(evdeLia, null, EvdeLiaResourceHelper.class, "20");
                                    String lastSegment;
                                    if (segmentApply != PatchProxyResult.class) {
                                        lastSegment = (String) segmentApply;
                                    } else {
                                        String[] urls = MagicResourceUtils.getResourceUrls(evdeLia.mResources, evdeLia.mResource);
                                        lastSegment = "" + UriUtils.parse(urls.length > 0 ? urls[0] : "").getLastPathSegment();
                                    }
                                    fileName = builder.append(lastSegment).toString();
                                }
                                destination = new File(evdeLiaDir, fileName);
                            }
                            // Fallback name: the MD5 of the first URL's path, with an empty URL
                            // parsed when there is none.
                            if (!destination.exists()) {
                                File evdeLiaDir = EvdeLiaResourceHelper.getMagicEmojiDir();
                                Object nameApply = PatchProxy.applyOneRefs(evdeLia, null, EvdeLiaResourceHelper.class, "21");
                                String fileName;
                                if (nameApply != PatchProxyResult.class) {
                                    fileName = (String) nameApply;
                                } else {
                                    String[] urls = MagicResourceUtils.getResourceUrls(evdeLia.mResources, evdeLia.mResource);
                                    if (urls.length > 0) {
                                        firstUrl = urls[0];
                                    }
                                    Uri uri = UriUtils.parse(firstUrl);
                                    String path = uri.getPath();
                                    // For platform faces with a query, the query is appended to
                                    // the path before hashing, so URLs that differ only in their
                                    // query map to different files; a null path uses the query
                                    // alone.
                                    if (MagicEmoji.EvdeLia.isPlatformEvdeLia(evdeLia) && !StringUtils.isEmpty(uri.getQuery())) {
                                        if (path != null) {
                                            path = path + uri.getQuery();
                                        } else {
                                            path = uri.getQuery();
                                        }
                                    }
                                    fileName = FileChecksum.md5(path);
                                }
                                destination = new File(evdeLiaDir, fileName);
                            }
                        }
                        // Stored as an absolute path to match file.getAbsolutePath() in the
                        // deletion loop.
                        filters.add(destination.getAbsolutePath());
                        if (DEBUG_ENABLED) {
                            MagicLogger.get().debug("magic_face_cleaner", " using  magic-->" + evdeLia.mName + "::::" + destination.getName());
                        }
                    }
                }
            }
        }
        for (File file : fileList) {
            // Stops once the running total is under the limit or cleaning is false. Example: with
            // a 100 MB limit and a 130 MB total, and files of 40 (in use), 20 and 15 MB in that
            // order, the 40 is skipped and deleting 20 leaves 110. Deleting 15 then leaves 95, and
            // the loop ends.
            if (!this.cleaning || filesRemember < this.maxCacheSize) {
                break;
            } else if (filters.contains(file.getAbsolutePath())) {
                if (DEBUG_ENABLED) {
                    MagicLogger.get().debug("magic_face_cleaner", "skip using magic-->" + fileLabels.get(file.getName()) + "_" + file.getName());
                }
            } else if (file.exists()) {
                // The size is read before deletion, since the file is gone afterwards.
                long filesRemember2 = FileUtils.getSize(file);
                if (DEBUG_ENABLED) {
                    MagicLogger.get().debug("magic_face_cleaner", "    delete--->" + file.getName() + "_" + fileLabels.get(file.getName()) + "_" + Formatter.formatFileSize(AppContextHolder.get().getContext(), filesRemember2));
                }
                try {
                    FileUtils.forceDelete(file);
                    // Only paths whose deletion did not throw are reported.
                    deletePaths.add(file.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                filesRemember -= filesRemember2;
            }
        }
        // Subscribers get one event per run listing every removed path; with no deletions, no
        // event is posted.
        if (!deletePaths.isEmpty()) {
            this.filesDeleted = true;
            RxBus.INSTANCE.post(new DeletedFilesEvent(deletePaths));
        }
    }

}
