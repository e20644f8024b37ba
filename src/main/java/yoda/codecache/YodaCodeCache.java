/*
 * Manages on-disk code caches for the js files of offline packages, stored under
 * filesDir/yoda_code_cache/<tag>/<hyId>/ with each cache at its source file's relative path.
 * Existing caches are read through getCodeCacheFiles or getCodeCacheFilesByTag. Generation runs
 * through generateCodeCache and checkImportantCodeCache, which compute the missing entries on the
 * cache scheduler and hand them to YodaKwService as CodeCacheInfo lists. Most operations need the
 * static tag set first; before that, generateCodeCache queues requests while initStarted is false.
 * Most methods first offer the call to PatchProxy and return its result when it is not the
 * PatchProxyResult.class marker, or when the void variant returns true.
 */
package yoda.codecache;

import kotlin.io.FilesKt;

import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.kuaishou.webkit.extension.KwSdk;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.cache.codecache.model.CodeCacheInfo;
import com.kwai.yoda.cache.codecache.service.YodaKwService;

import app.velvara.AppEnvironment;
import app.webcontainer.YodaSwitchHelper;

import config.SwitchConfig;

import executor.ElasticExecutor;

import fileutil.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmStatic;

import logging.Logger;

import scheduler.AppSchedulers;

import yoda.cache.CacheConfigManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

/** JS code cache manager. */
public final class YodaCodeCache {
  private static final String TAG = "YodaCodeCache";

  /**
   * Names the sub-dir of yoda_code_cache used for current caches; null means not inited. It is
   * volatile, so a write on one thread is visible to the scheduler threads that read it.
   */
  public static volatile String tag;
  /**
   * When false, generateCodeCache returns without work and getCodeCacheFiles throws.
   */
  public static volatile boolean webViewSupported;
  /**
   * Consulted only while tag is null. When false, generateCodeCache queues the request and
   * getCodeCacheFiles throws "has not inited."; when true, generateCodeCache drops the request and
   * getCodeCacheFiles throws "tag is null.".
   */
  public static volatile boolean initStarted;
  public static boolean ready;
  public static boolean forceEnable;
  public static int cacheCount;
  public static final YodaCodeCache INSTANCE = new YodaCodeCache();
  /**
   * All scans for missing caches run on this scheduler; their results are then observed on the io
   * scheduler before the service starts.
   */
  public static Scheduler scheduler;
  /**
   * Holds generate requests that arrive while neither the tag is set nor init has started; the set
   * allows concurrent adds and iteration.
   */
  public static CopyOnWriteArraySet<GenerateRequest> pendingRequests;

  static {
    scheduler = Schedulers.from(ElasticExecutor.createSingleExecutor("yoda_code_cache", 0));
    pendingRequests = new CopyOnWriteArraySet<>();
  }

  /**
   * Delete the whole code cache root dir.
   */
  @JvmStatic
  @SuppressLint("CheckResult")
  public static final void clearSync() {
    // applyVoid returns true when the hook handled the call, and the body is then skipped.
    if (PatchProxy.applyVoid(null, YodaCodeCache.class, "3")) {
      return;
    }
    Logger.i(TAG, "clearSync() called");
    // Removes the caches of every tag, not only the current one, and works before init because it
    // never reads tag.
    FileUtils.clearSync(INSTANCE.getCodeCacheDir());
  }

  /**
   * check if the important code cache is generated or not
   */
  @SuppressLint("CheckResult")
  public final void checkImportantCodeCache() {
    if (PatchProxy.applyVoid(this, YodaCodeCache.class, "17")) {
      return;
    }
    Logger.i(TAG, "checkImportantCodeCache() called");
    // The loader runs on the cache scheduler, and flatMapIterable splits its list so that
    // ImportantCacheGenerator calls generateCodeCache once per package. Any error ends the stream
    // at ImportantCheckErrorLogger.
    Observable.fromCallable(ImportantCodeCacheLoader.INSTANCE)
        .subscribeOn(scheduler)
        .flatMapIterable(ImportantPackageFilter.INSTANCE)
        .subscribe(ImportantCacheGenerator.INSTANCE, ImportantCheckErrorLogger.INSTANCE);
  }

  public final File getCodeCacheDir() {
    Object result = PatchProxy.apply(this, YodaCodeCache.class, "27");
    if (result != PatchProxyResult.class) {
      return (File) result;
    }
    // Root shared by all tags; getPackageRoot and getCodeCacheFilesByTag build their paths beneath
    // it.
    return new File(AppEnvironment.INSTANCE.getContext().getFilesDir(), "yoda_code_cache");
  }

  @SuppressLint("CheckResult")
  public final File getPackageRoot() throws SecurityException {
    Object result = PatchProxy.apply(this, YodaCodeCache.class, "26");
    if (result != PatchProxyResult.class) {
      return (File) result;
    }
    // Callers such as dropCodeCache and generateCodeCache check isInited first to avoid this
    // exception.
    if (!isInited()) {
      throw new IllegalStateException("Please call inited() first.");
    }
    File codeCacheDir = getCodeCacheDir();
    // Copying the volatile field to a local means the null check and the path use see the same
    // value.
    String tag = YodaCodeCache.tag;
    if (tag == null) {
      throw new NullPointerException();
    }
    return new File(codeCacheDir, tag);
  }

  public final boolean isInited() {
    // Init state depends only on a non-null tag; initStarted is not consulted here.
    return tag != null;
  }

  /**
   * Delete code cache which uses package info as the identifier.
   *
   * @param hyId The identifier of a package.
   */
  public final void dropCodeCache(@NotNull String hyId) {
    if (PatchProxy.applyVoidOneRefs(hyId, this, YodaCodeCache.class, "12")) {
      return;
    }
    Logger.d(TAG, "dropCodeCache() called with: hyId = " + hyId);
    // Without this check, getPackageDir would throw from getPackageRoot.
    if (!isInited()) {
      Logger.w(TAG, "Please call inited() first.");
      return;
    }
    Logger.d(TAG, "dropCodeCache: clear package dir");
    FileUtils.clearSync(getPackageDir(hyId));
  }

  /**
   * 启动codecache 生成 service
   */
  public final void startCodeCacheGenerateService(List<CodeCacheInfo> infos) {
    if (PatchProxy.applyVoidOneRefs(infos, this, YodaCodeCache.class, "18")) {
      return;
    }
    Logger.i(TAG, "startCodeCacheGenerateService: ready to start service with " + infos.size() + " js files");
    // An empty list starts no service.
    if (!infos.isEmpty()) {
      YodaKwService.Companion companion = YodaKwService.Companion;
      Context context = AppEnvironment.INSTANCE.getContext();
      if (!PatchProxy.applyVoidTwoRefs(context, infos, companion, YodaKwService.Companion.class, "1")) {
        infos.size();
        Intent intent = new Intent(context.getApplicationContext(), YodaKwService.class);
        // The list is copied because putParcelableArrayListExtra takes an ArrayList; the service
        // reads it under the CODE_CACHE_INFOS key.
        intent.putParcelableArrayListExtra("CODE_CACHE_INFOS", new ArrayList<>(infos));
        try {
          // startService can throw, for example IllegalStateException when the app may not start a
          // background service. The exception is caught so the caller's Rx callback does not fail.
          context.getApplicationContext().startService(intent);
        } catch (Exception e) {
          e.toString();
        }
      }
    }
  }

  public final File getPackageDir(String hyId) throws SecurityException {
    Object result = PatchProxy.applyOneRefs(hyId, this, YodaCodeCache.class, "25");
    if (result != PatchProxyResult.class) {
      return (File) result;
    }
    // Example: tag t and hyId h give filesDir/yoda_code_cache/t/h. Before init this throws through
    // getPackageRoot.
    return new File(getPackageRoot(), hyId);
  }

  public final String getRelativePath(String hyId, String path) {
    Object result = PatchProxy.applyTwoRefs(hyId, path, this, YodaCodeCache.class, "19");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // Keeps the part after yoda_code_cache/<tag>/<hyId>/, and gives "" when that marker is absent.
    // Example: .../yoda_code_cache/t/h/js/a.js gives js/a.js.
    return StringsKt.substringAfter(path, "yoda_code_cache/" + tag + "/" + hyId + "/", "");
  }

  public final List<File> getAllJsFiles(File rootDir, boolean removeEmptyDir) {
    Object result = PatchProxy.applyObjectBoolean(YodaCodeCache.class, "22", this, rootDir, removeEmptyDir);
    if (result != PatchProxyResult.class) {
      return (List) result;
    }
    List allJsFiles = new ArrayList<>();
    // A missing dir yields an empty list instead of an error.
    if (!rootDir.exists()) {
      Logger.w(TAG, "getAllJsFiles: rootDir is not exists");
      return CollectionsKt.emptyList();
    }
    // listFiles returns null on an I/O error or when rootDir is not a directory, and that case is
    // treated as having no children.
    File[] children = rootDir.listFiles();
    if (children != null) {
      for (File child : children) {
        boolean directory = child.isDirectory();
        String extension = null;
        if (directory) {
          try {
            // Recursion passes mask 2, so removeEmptyDir applies only to direct children of
            // rootDir. Such a child is deleted only when its whole subtree holds no js file.
            List files = getAllJsFilesDefault(INSTANCE, child, false, 2, null);
            if (removeEmptyDir && files.isEmpty()) {
              FileUtils.clearSync(child);
            } else {
              allJsFiles.addAll(files);
            }
          } catch (StackOverflowError e) {
            Logger.printStackTrace(TAG, e);
          }
        } else {
          YodaCodeCache instance = INSTANCE;
          Object patchResult = PatchProxy.applyOneRefs(child, instance, YodaCodeCache.class, "23");
          boolean isJsFile;
          if (patchResult != PatchProxyResult.class) {
            isJsFile = (Boolean) patchResult;
          } else {
            // The extension is lower-cased with Locale.US, so a.JS counts. A name without a dot
            // has an empty extension and is skipped.
            String rawExtension = FilesKt.getExtension(child);
            if (rawExtension != null) {
              extension = rawExtension.toLowerCase(Locale.US);
            }
            isJsFile = "js".equals(extension);
          }
          if (isJsFile) {
            allJsFiles.add(child);
          }
        }
      }
    }
    return allJsFiles;
  }

  /**
   * Collects the offline package js files that are large enough to get a code cache.
   *
   * @return key: path relative to the offline package dir, value: the js file.
   */
  public final Map<String, File> getOfflinePackageFiles(String hyId, String offlineDir) {
    Object result = PatchProxy.applyTwoRefs(hyId, offlineDir, this, YodaCodeCache.class, "15");
    if (result != PatchProxyResult.class) {
      return (Map) result;
    }
    YodaSwitchHelper switchHelper = YodaSwitchHelper.INSTANCE;
    Object sizeResult = PatchProxy.apply(switchHelper, YodaSwitchHelper.class, "18");
    long minFileSize;
    if (sizeResult != PatchProxyResult.class) {
      minFileSize = ((Number) sizeResult).longValue();
    } else {
      SwitchConfig switchConfig = AppEnvironment.INSTANCE.getSwitchConfig();
      // The switch value is in kilobytes. Negatives clamp to 0, and a missing SwitchConfig also
      // gives 0, which lets every js file through. Example: 20 gives 20480 bytes.
      minFileSize = Math.max(0L,
          switchConfig != null
              ? SwitchConfig.DefaultImpls.getLongDefault(switchConfig, null, "yoda_code_cache_min_file_size_kb", 0L, 1, null)
              : 0L) * 1024L;
    }
    Iterable offlineFiles = getAllJsFilesDefault(this, new File(offlineDir), false, 2, null);
    ArrayList largeFiles = new ArrayList<>();
    for (Object file : offlineFiles) {
      // A file exactly at the threshold is kept.
      if (((File) file).length() >= minFileSize) {
        largeFiles.add(file);
      }
    }
    int capacity = CollectionsKt.collectionSizeOrDefault(largeFiles, 10);
    Collection pairs = new ArrayList<>(capacity);
    for (File file : (ArrayList<File>) largeFiles) {
      YodaCodeCache instance = INSTANCE;
      String absolutePath = file.getAbsolutePath();
      Object pathResult = PatchProxy.applyTwoRefs(hyId, absolutePath, instance, YodaCodeCache.class, "21");
      // Keys are relative to yoda_offline_package/<hyId>/, the same form getRelativePath produces
      // for cache files, so offline and cache maps compare by key. A path without the marker maps
      // to "", and MapsKt.toMap keeps the last file for a repeated key.
      String relativePath = pathResult != PatchProxyResult.class ? (String) pathResult
          : StringsKt.substringAfter(absolutePath, "yoda_offline_package/" + hyId + "/", "");
      pairs.add(new Pair<>(relativePath, file));
    }
    return MapsKt.toMap(pairs);
  }

  public final String getRelativePathByTag(String hyId, String path, String cacheTag) {
    Object result = PatchProxy.applyThreeRefs(hyId, path, cacheTag, this, YodaCodeCache.class, "20");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // Same form as getRelativePath but for an explicit tag, so caches under a non-current tag can
    // be keyed.
    return StringsKt.substringAfter(path, "yoda_code_cache/" + cacheTag + "/" + hyId + "/", "");
  }

  /**
   * Generate code cache
   *
   * <p>Code cache is saved at '$filesDir/yoda_code_cache/$tag/$hyId'.
   *
   * @param hyId The hy id of offline package.
   * @param offlineDir The offline file root dir.
   * @param version The offline package version.
   */
  @SuppressLint("CheckResult")
  public final void generateCodeCache(@NotNull String hyId, @NotNull String offlineDir, int version) {
    if (PatchProxy.applyVoidObjectObjectInt(YodaCodeCache.class, "5", this, hyId, offlineDir, version)) {
      return;
    }
    Logger.d(TAG, "generateCodeCache() called with: hyId = " + hyId + ", rootDir = " + offlineDir + ", version = " + version);
    CacheConfigManager.Companion configManager = CacheConfigManager.Companion;
    // For a hyId not enabled for code cache, an existing cache dir is removed when inited, so old
    // caches of that package do not stay on disk.
    if (!configManager.isCodeCacheHy(hyId)) {
      Logger.i(TAG, "generateCodeCache: code cache is disabled which hyId = " + hyId);
      if (isInited()) {
        FileUtils.clearSync(getPackageDir(hyId));
      }
      return;
    }

    if (!isInited()) {
      Logger.w(TAG, "generateCodeCache tag is null.");
      // Only requests arriving before init starts are queued; once initStarted is true while tag
      // is still null, the request is dropped.
      if (!initStarted) {
        Logger.w(TAG, "generateCodeCache() has not inited(), task will execute later.");
        pendingRequests.add(new GenerateRequest(hyId, offlineDir, version));
      }
      return;
    }

    if (!webViewSupported) {
      Logger.w(TAG, "Code cache generating is not supported by webview core.");
      return;
    }
    // In low disk mode, only high-quality hyIds get new caches.
    if (AppEnvironment.INSTANCE.getEnvironmentConfig().isLowDiskMode()
        && !ArraysKt.contains(configManager.getHighQualityHyIds(), hyId)) {
      Logger.d(TAG, "generateCodeCache: in low disk mode and hyId not in high quality list");
      return;
    }

    // The task scans on the cache scheduler, and its list is delivered on the io scheduler to
    // CodeCacheServiceStarter.
    Single.fromCallable(new CodeCacheGenerateTask(hyId, offlineDir))
        .subscribeOn(scheduler)
        .observeOn(AppSchedulers.INSTANCE.io())
        .subscribe(CodeCacheServiceStarter.INSTANCE, GenerateErrorLogger.INSTANCE);
  }

  /**
   * Builds the code cache infos of the offline files which have no code cache yet.
   */
  public final List<CodeCacheInfo> buildMissingCodeCacheInfos(String hyId, Map<String, ? extends File> cachedFiles,
      Map<String, ? extends File> offlineFiles) {
    Object result = PatchProxy.applyThreeRefs(hyId, cachedFiles, offlineFiles, this, YodaCodeCache.class, "16");
    if (result != PatchProxyResult.class) {
      return (List) result;
    }
    Map missingFiles = new LinkedHashMap<>();
    // An offline file whose relative-path key is absent from cachedFiles counts as missing.
    // LinkedHashMap keeps the offline map's iteration order.
    for (Map.Entry entry : offlineFiles.entrySet()) {
      if (!cachedFiles.containsKey(entry.getKey())) {
        missingFiles.put(entry.getKey(), entry.getValue());
      }
    }
    ArrayList infos = new ArrayList<>(missingFiles.size());
    for (Map.Entry entry : (Set<Map.Entry>) missingFiles.entrySet()) {
      // The source is looked up again by key; a null falls back to an empty path, which the filter
      // below drops.
      File sourceFile = offlineFiles.get(entry.getKey());
      String sourcePath;
      if (sourceFile == null || (sourcePath = sourceFile.getAbsolutePath()) == null) {
        sourcePath = "";
      }
      // getPackageDir throws before init; it is reached only when some file is missing.
      File packageDir = INSTANCE.getPackageDir(hyId);
      String key = (String) entry.getKey();
      // Example: key js/a.js with tag t and hyId h gives filesDir/yoda_code_cache/t/h/js/a.js as
      // the cache path.
      String codeCachePath = new File(packageDir, key).getAbsolutePath();
      infos.add(new CodeCacheInfo(key, sourcePath, codeCachePath));
    }
    ArrayList validInfos = new ArrayList<>();
    Iterator iterator = infos.iterator();
    while (iterator.hasNext()) {
      Object info = iterator.next();
      // Infos with an empty source path are excluded, so each returned info names a source file.
      if (((CodeCacheInfo) info).getJsSourcePath().length() > 0) {
        validInfos.add(info);
      }
    }
    return validInfos;
  }

  /**
   * Get code cache list
   *
   * @param hyId The hy id of offline package.
   * @param offlineDir The offline file root dir.
   * @param version The offline package version.
   * @return Map<String, File> key: path relative to the package's code cache dir, value: the cached js file.
   */
  @SuppressLint("CheckResult")
  @NotNull
  public final Map<String, File> getCodeCacheFiles(@NotNull String hyId, @NotNull String offlineDir, int version)
      throws Exception {
    Object result = PatchProxy.applyObjectObjectInt(YodaCodeCache.class, "6", this, hyId, offlineDir, version);
    if (result != PatchProxyResult.class) {
      return (Map) result;
    }
    Logger.i(TAG,
        "getCodeCacheList() called with: hyId = " + hyId + ", offlineDir = " + offlineDir + ", version = " + version);
    long checkStartTimeMS = System.currentTimeMillis();
    // Each failed precondition throws IllegalStateException, and its message names the gate that
    // failed.
    if (!CacheConfigManager.Companion.isCodeCacheHy(hyId)) {
      String errorMsg = "disabled by generate switch.";
      Logger.w(TAG, "getCodeCacheFiles: code cache is disabled which hyId = " + hyId);
      throw new IllegalStateException(errorMsg);
    }

    if (!isInited()) {
      Logger.w(TAG, "getCodeCacheFiles tag is null.");
      if (!initStarted) {
        String errorMsg = "has not inited.";
        Logger.w(TAG, "getCodeCacheFiles() has not inited()");
        throw new IllegalStateException(errorMsg);
      }
      String errorMsg = "tag is null.";
      throw new IllegalStateException(errorMsg);
    }

    if (!webViewSupported) {
      Logger.w(TAG, "getCodeCacheFiles() Code cache generating is not supported by webview core.");
      // The message tells which webview core is in use.
      if (KwSdk.useKsWebView()) {
        throw new IllegalStateException("kswebview not supported.");
      }
      throw new IllegalStateException("system webview not supported.");
    }
    if (AppEnvironment.INSTANCE.isDebug()) {
      Logger.d(TAG, "getCodeCacheFiles: check cost " + (System.currentTimeMillis() - checkStartTimeMS));
    }
    try {
      File packageDir = getPackageDir(hyId);
      Logger.i(TAG, "getCodeCacheFiles  packageDir = " + packageDir);
      // Passing true deletes direct child dirs of the package cache dir that hold no js file while
      // listing.
      Iterable jsFiles = getAllJsFiles(packageDir, true);
      Collection pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsFiles, 10));
      for (File file : (Iterable<File>) jsFiles) {
        YodaCodeCache instance = INSTANCE;
        String absolutePath = file.getAbsolutePath();
        String relativePath = instance.getRelativePath(hyId, absolutePath);
        pairs.add(new Pair<>(relativePath, file));
      }
      // Keyed by path relative to the package cache dir, the same form as the offline map's keys.
      Map map = MapsKt.toMap(pairs);
      // The missing-cache check starts after getForegroundDelaySeconds on the cache scheduler and
      // does not block this method. It receives this same map and deletes the stale entries in it
      // at that point.
      Single.timer(YodaSwitchHelper.getForegroundDelaySeconds(), TimeUnit.SECONDS)
          .map(new MissingCacheGenerator<>(hyId, offlineDir, map))
          .subscribeOn(scheduler)
          .observeOn(AppSchedulers.INSTANCE.io())
          .subscribe(GetCacheFilesSuccessHandler.INSTANCE, GetCacheFilesErrorLogger.INSTANCE);
      // Updates the dir's modification time on each read, as CodeCacheGenerateTask does after
      // finding missing files.
      if (packageDir.exists()) {
        packageDir.setLastModified(System.currentTimeMillis());
      }
      Logger.d(TAG, "getCodeCacheFiles: result size = " + map.size());
      if (AppEnvironment.INSTANCE.isDebug()) {
        Logger.d(TAG, "getCodeCacheFiles: cost time " + (System.currentTimeMillis() - checkStartTimeMS) + " for function");
      }
      return map;
    } catch (Exception e) {
      Logger.printStackTrace(TAG, e);
      String errorMsg = "exception while get code cache";
      throw new RuntimeException(errorMsg, e);
    }
  }

  /**
   * Get code cache list of the given code cache tag
   *
   * @param hyId The hy id of offline package.
   * @param offlineDir The offline file root dir.
   * @param version The offline package version.
   * @param tag The code cache tag whose dir is read.
   * @return Map<String, File> key: path relative to the package's code cache dir, value: the cached js file.
   */
  @SuppressLint("CheckResult")
  @NotNull
  public final Map<String, File> getCodeCacheFilesByTag(@NotNull String hyId, @NotNull String offlineDir, int version,
      @Nullable String tag) throws Exception {
    // This method checks isSupport before applying the hook, unlike the other methods here.
    if (PatchProxy.isSupport(YodaCodeCache.class)) {
      Object result = PatchProxy.applyFourRefs(hyId, offlineDir, version, tag, this, YodaCodeCache.class, "7");
      if (result != PatchProxyResult.class) {
        return (Map) result;
      }
    }
    Logger.i(TAG,
        "getCodeCacheFilesByTag called with: hyId = " + hyId + ", offlineDir = " + offlineDir + ", version = " + version
            + ", codeCacheTag = " + tag);
    long checkStartTimeMS = System.currentTimeMillis();

    // The caller's tag replaces the static tag, so neither init nor webview support is checked,
    // and no missing-cache check is scheduled.
    if (tag == null || tag.length() == 0) {
      String errorMsg = "tag is empty.";
      throw new IllegalStateException(errorMsg);
    }
    if (!CacheConfigManager.Companion.isCodeCacheHy(hyId)) {
      String errorMsg = "disabled by generate switch.";
      Logger.w(TAG, "getCodeCacheFilesByTag: code cache is disabled which hyId = " + hyId);
      throw new IllegalStateException(errorMsg);
    }
    try {
      File rootCodeCacheDir = getCodeCacheDir();
      File tagCodeCacheDir = new File(rootCodeCacheDir, tag);
      File packageDir = new File(tagCodeCacheDir, hyId);
      Logger.i(TAG, "getCodeCacheFilesByTag  packageDir = " + packageDir);
      // Empty child dirs are removed here as well, even under a tag other than the current one.
      Iterable jsFiles = getAllJsFiles(packageDir, true);
      ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsFiles, 10));
      for (File file : (Iterable<File>) jsFiles) {
        YodaCodeCache instance = INSTANCE;
        String absolutePath = file.getAbsolutePath();
        String relativePath = instance.getRelativePathByTag(hyId, absolutePath, tag);
        pairs.add(new Pair(relativePath, file));
      }
      Map map = MapsKt.toMap(pairs);
      Logger.d(TAG, "getCodeCacheFilesByTag: result size = " + map.size());
      if (AppEnvironment.INSTANCE.isDebug()) {
        Logger.d(TAG,
            "getCodeCacheFilesByTag: cost time " + (System.currentTimeMillis() - checkStartTimeMS) + " for function");
      }
      return map;
    } catch (Exception e) {
      Logger.printStackTrace(TAG, e);
      String errorMsg = "getCodeCacheFilesByTag exception ";
      throw new RuntimeException(errorMsg, e);
    }
  }

  /**
   * Calls {@link #getAllJsFiles(File, boolean)}; when bit 2 of {@code mask} is set, removeEmptyDir is false.
   */
  public static List getAllJsFilesDefault(YodaCodeCache cache, File rootDir, boolean removeEmptyDir, int mask,
      Object marker) {
    // Every call in the shown code passes false with mask 2, so none of those calls deletes dirs.
    return cache.getAllJsFiles(rootDir, (mask & 2) != 0 ? false : removeEmptyDir);
  }

  /**
   * One deferred generateCodeCache call as held in pendingRequests, with the same hyId, dir and
   * version arguments.
   */
  public static final class GenerateRequest {
    @NotNull
    public final String hyId;
    @NotNull
    public final String rootDir;
    public final int version;

    @NotNull
    public final String getHyId() {
      return hyId;
    }

    public GenerateRequest(@NotNull String hyId, @NotNull String rootDir, int version) {
      this.hyId = hyId;
      this.rootDir = rootDir;
      this.version = version;
    }
  }
}
