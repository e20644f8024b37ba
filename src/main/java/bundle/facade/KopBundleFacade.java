/*
 * Implements PreloadManager by translating each call from kop types into the kxb layer and back. A
 * string bizType becomes a PlatformType through KxbConversionsKt.toKxbPlatformType,
 * KxbServiceHolder.of picks that type's BundleManager, and the mapper singletons in this package
 * convert the results. Every public method first offers its arguments to PatchProxy. A result
 * other than PatchProxyResult.class, or true for the void variants, replaces the method's own
 * work, and many inner helpers repeat the same check before their inline code runs. Besides
 * reading and writing bundles, the singleton drives preload scheduling through PreloadTimeCache
 * and low-disk cleanup through FeatureFlags, CleanupSwitches and the low-disk preferences.
 */
package bundle.facade;

import android.content.SharedPreferences;

import app.bundle2.BundleEntity;
import app.bundle2.BundleManagerProvider;
import app.bundle2.LowDiskPrefsHolder;

import bundleusage.CleanedBundleCollector;

import cleanup.CleanupController;
import cleanup.CleanupReport;
import cleanup.CleanupReporter;
import cleanup.CleanupSwitches;
import app.bundle.cleanup.FeatureFlags;

import java.util.Collections;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.gson.Gson;
import com.kwai.kop.model.KopLoadMode;
import com.kwai.kop.model.KopPreloadSource;
import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;
import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import fileutil.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kop.bundle.BundleBase;
import kop.bundle.BundleBinding;
import kop.bundle.BundleInfo;
import kop.bundle.BundleLoadConfig;
import kop.bundle.BundleManifest;
import kop.bundle.BundleRule;
import kop.bundle.BundleFilter;
import kop.bundle.BundleMarker;
import kop.bundle.SubBundleCache;
import kopmodel.SubBundleManifest;
import kop.bundle.BundleUpdater;

import kotlin.NoWhenBranchMatchedException;

import app.bundle3.BundleManager;
import app.bundle3.DiskBundleInfoMapper;
import app.bundle3.GsonHolder;
import app.bundle3.KxbServiceHolder;
import app.bundle3.ListBundlesCallable;
import app.bundle3.LoadFailureConsumer;
import app.bundle3.LoadStartConsumer;
import app.bundle3.LoadSuccessConsumer;
import app.bundle3.MainBundleFetcher;
import kxb.SubBundleInfoMapper;
import app.bundle3.SubBundleResolver;

import kxbmanager.BundleManagerConfig;
import app.kxb.listener.KxbBundleInfoListener;
import app.kxb.listener.KxbUpdateListener;

import app.kxb.update.UpdateListener;


import app.kxb2.KxbPathHelper;
import app.kxb2.PatchTaskRecord;

import app.kxb.EventLogger;
import app.kxb.KxbServices;
import app.kxb.Logger;
import app.kxb.LoggerService;
import logging.PreferenceKeyReader;

import mock.MockBundle;
import mock.MockSubBundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.EditorCommitter;

import app.preload4.PreloadManager;

import preloader.PreloadTimeCache;

import app.preload.PreloadLogger;
import app.preload.PreloadSession;

import push.PushHandler;
import push.PushInfo;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import app.util5.PackageVersionInfo;
import app.util5.RxThreadUtils;

/**
 * Has no fields besides INSTANCE. All state it reads or changes lives in the holders and caches it
 * calls.
 */
public final class KopBundleFacade implements PreloadManager {

   public static final KopBundleFacade INSTANCE = new KopBundleFacade();

   @Override
   public boolean isEnabled() {
      Object result = PatchProxy.apply(this, KopBundleFacade.class, "19");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      return FeatureFlags.INSTANCE.isCleanupEnabled();
   }

   @Override
   public boolean isInitialized() {
      Object result = PatchProxy.apply(this, KopBundleFacade.class, "16");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      PreloadTimeCache cache = PreloadTimeCache.INSTANCE;
      // The cache's own getter is first offered to its patch hook. The flag is read directly only
      // when that hook declines.
      Object cached = PatchProxy.apply(cache, PreloadTimeCache.class, "1");
      return cached != PatchProxyResult.class ? ((Boolean) cached).booleanValue() : PreloadTimeCache.initialized.get();
   }

   @Override
   public long getUpdateTime() {
      Object result = PatchProxy.apply(this, KopBundleFacade.class, "21");
      if (result != PatchProxyResult.class) {
         return ((Number) result).longValue();
      }
      CleanupController controller = KxbServiceHolder.INSTANCE.getCleanupController();
      Object patched = PatchProxy.apply(controller, CleanupController.class, "2");
      return patched != PatchProxyResult.class ? ((Number) patched).longValue() : FileUtils.sizeOf(KxbPathHelper.INSTANCE.getRootDir());
   }

   @Override
   public boolean isRunning() {
      Object result = PatchProxy.apply(this, KopBundleFacade.class, "17");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      PreloadTimeCache cache = PreloadTimeCache.INSTANCE;
      Object cached = PatchProxy.apply(cache, PreloadTimeCache.class, "2");
      return cached != PatchProxyResult.class ? ((Boolean) cached).booleanValue() : PreloadTimeCache.running.get();
   }

   @Override
   public boolean isExpired(@NotNull String dir) {
      Object result = PatchProxy.applyOneRefs(dir, this, KopBundleFacade.class, "12");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      return KxbServiceHolder.INSTANCE.isFileMissing(new File(dir));
   }

   @Override
   @NotNull
   public Single<List<BundleInfo>> fetchItems(@NotNull String bizType) {
      Object result = PatchProxy.applyOneRefs(bizType, this, KopBundleFacade.class, "7");
      if (result != PatchProxyResult.class) {
         return (Single) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      BundleManager manager = KxbServiceHolder.INSTANCE.of(type);
      Object patched = PatchProxy.apply(manager, BundleManager.class, "20");
      Single allBundles;
      if (patched != PatchProxyResult.class) {
         allBundles = (Single) patched;
      } else {
         // fromCallable defers the listing until the Single is subscribed.
         Single dbBundles = Single.fromCallable(new ListBundlesCallable<>(manager));
         allBundles = RxThreadUtils.subscribeOnWorkThread(dbBundles).map(DiskBundleInfoMapper.instance);
      }
      // The patched Single and the built one both go through the same kop conversion.
      return allBundles.map(KxbBundleListMapper.INSTANCE);
   }

   @Override
   public void clearCache(@NotNull String pushString) {
      if (PatchProxy.applyVoidOneRefs(pushString, this, KopBundleFacade.class, "18")) {
         return;
      }
      Gson gson = GsonHolder.INSTANCE.getGson();
      // Any Throwable, a JSON parse error or a failure inside the handler, is logged as a warning
      // and swallowed, so the caller never sees it.
      try {
         PushInfo pushInfo = gson.fromJson(pushString, PushInfo.class);
         PushHandler handler = PushHandler.INSTANCE;
         handler.handle(pushInfo);
      } catch (Throwable e) {
         LoggerService.getLogger().warn("kxb handlePushReceived failed", e);
      }
   }

   @Override
   public boolean containsKey(@NotNull String bizType) {
      Object result = PatchProxy.applyOneRefs(bizType, this, KopBundleFacade.class, "5");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      BundleManager manager = KxbServiceHolder.INSTANCE.of(type);
      Object patched = PatchProxy.apply(manager, BundleManager.class, "32");
      return patched != PatchProxyResult.class ? ((Boolean) patched).booleanValue() : manager.installedBundleStore.hasBundles();
   }

   @Override
   public void addListener(@NotNull BundleBinding bizConfig) {
      if (PatchProxy.applyVoidOneRefs(bizConfig, this, KopBundleFacade.class, "1")) {
         return;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizConfig.bizType);
      KxbServiceHolder kxbManager = KxbServiceHolder.INSTANCE;
      Object patched = PatchProxy.applyOneRefs(bizConfig, null, KxbConversionsKt.class, "2");
      BundleManagerConfig config;
      if (patched != PatchProxyResult.class) {
         config = (BundleManagerConfig) patched;
      } else {
         // No filter: the config gets no validator, and only the two listener slots are filled.
         if (bizConfig.getFilter() == null) {
            BundleUpdater updateConfig = bizConfig.getUpdater();
            KxbUpdateListener kxbUpdateConfig = updateConfig != null ? KxbConversionsKt.toKxbUpdateListener(updateConfig) : null;
            BundleMarker downloadConfig = bizConfig.getMarker();
            KxbBundleInfoListener kxbDownloadConfig = downloadConfig != null ? KxbConversionsKt.toKxbBundleInfoListener(downloadConfig) : null;
            config = new BundleManagerConfig(null, null, kxbUpdateConfig, kxbDownloadConfig, 3, null);
         } else {
            BundleFilter validator = bizConfig.getFilter();
            Object patchedValidator = PatchProxy.applyOneRefs(validator, null, KxbConversionsKt.class, "4");
            kxbmanager.BundleFilter kxbValidator;
            if (patchedValidator != PatchProxyResult.class) {
               kxbValidator = (kxbmanager.BundleFilter) patchedValidator;
            } else {
               // The kop filter is wrapped in BundleValidatorAdapter so it fits
               // kxbmanager.BundleFilter.
               kxbValidator = new BundleValidatorAdapter(validator);
            }
            BundleUpdater updateConfig = bizConfig.getUpdater();
            KxbUpdateListener kxbUpdateConfig = updateConfig != null ? KxbConversionsKt.toKxbUpdateListener(updateConfig) : null;
            BundleMarker downloadConfig = bizConfig.getMarker();
            KxbBundleInfoListener kxbDownloadConfig = downloadConfig != null ? KxbConversionsKt.toKxbBundleInfoListener(downloadConfig) : null;
            config = new BundleManagerConfig(null, kxbValidator, kxbUpdateConfig, kxbDownloadConfig, 1, null);
         }
      }
      kxbManager.register(type, config);
   }

   @Override
   public long getPreloadTimeout(boolean isDiskUnSufficient) {
      Object result = PatchProxy.applyBoolean(KopBundleFacade.class, "22", this, isDiskUnSufficient);
      if (result != PatchProxyResult.class) {
         return ((Number) result).longValue();
      }
      CleanupController controller = KxbServiceHolder.INSTANCE.getCleanupController();
      Object patched = PatchProxy.applyBoolean(CleanupController.class, "3", controller, isDiskUnSufficient);
      long cleanableSize;
      if (patched != PatchProxyResult.class) {
         cleanableSize = ((Number) patched).longValue();
      } else {
         boolean enabled = CleanupSwitches.INSTANCE.isEnabled();
         cleanableSize = 0L;
         if (!enabled) {
            Logger.LoggerDefaults.info(LoggerService.getLogger(), "getCleanableSize: 0, due to disabled", null);
         } else {
            FeatureFlags flags = FeatureFlags.INSTANCE;
            Object patchedSize = PatchProxy.apply(flags, FeatureFlags.class, "9");
            if (patchedSize != PatchProxyResult.class) {
               cleanableSize = ((Number) patchedSize).longValue();
            } else if (flags.isLowDisk()) {
               // Sums the entity sizes per platform, then across platforms. For example, one
               // platform with 3 MB and 1 MB and another with 2 MB give 6 MB. Each entity's
               // extraInfo is the path handed to getFileSize.
               Iterator<List<BundleEntity>> iterator = flags.getCleanableBundles().values().iterator();
               cleanableSize = 0L;
               while (iterator.hasNext()) {
                  Iterator<BundleEntity> entities = iterator.next().iterator();
                  long size = 0L;
                  while (entities.hasNext()) {
                     BundleEntity entity = entities.next();
                     size += FeatureFlags.INSTANCE.getFileSize(entity.getExtraInfo());
                  }
                  cleanableSize += size;
               }
            }
            Logger.LoggerDefaults.info(LoggerService.getLogger(), "getCleanableSize: " + cleanableSize, null);
         }
      }
      return cleanableSize;
   }

   @Override
   @Nullable
   public BundleInfo findItem(@NotNull String bizType, @NotNull String bundleId) {
      Object result = PatchProxy.applyTwoRefs(bizType, bundleId, this, KopBundleFacade.class, "4");
      if (result != PatchProxyResult.class) {
         return (BundleInfo) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      app.kxb3.BundleInfo kxbBundleInfo = KxbServiceHolder.INSTANCE.of(type).getLocalBundle(bundleId);
      return kxbBundleInfo != null ? KxbConversionsKt.toKop(kxbBundleInfo) : null;
   }

   @Override
   public boolean hasItem(@NotNull String bizType, @NotNull String bundleId) {
      Object result = PatchProxy.applyTwoRefs(bizType, bundleId, this, KopBundleFacade.class, "8");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      return KxbServiceHolder.INSTANCE.of(type).hasNewerBundle(bundleId);
   }

   @Override
   @NotNull
   public Single<Boolean> verifyUrls(@NotNull String bizType, @NotNull List<String> bundleIds) {
      Object result = PatchProxy.applyTwoRefs(bizType, bundleIds, this, KopBundleFacade.class, "10");
      if (result != PatchProxyResult.class) {
         return (Single) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      return KxbServiceHolder.INSTANCE.of(type).deleteBundles(bundleIds);
   }

   @Override
   @NotNull
   public Single<Boolean> verifyItems(@NotNull String bizType, @NotNull List<BundleInfo> bundleInfos) {
      Object result = PatchProxy.applyTwoRefs(bizType, bundleInfos, this, KopBundleFacade.class, "11");
      if (result != PatchProxyResult.class) {
         return (Single) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      // collectionSizeOrDefault returns the list's size, so the target list is presized; 10 is
      // only the fallback for iterables that are not collections.
      ArrayList<app.kxb3.BundleInfo> kxbBundleInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bundleInfos, 10));
      Iterator<BundleInfo> iterator = bundleInfos.iterator();
      while (iterator.hasNext()) {
         kxbBundleInfos.add(KxbConversionsKt.toKxbBundleInfo(iterator.next()));
      }
      return KxbServiceHolder.INSTANCE.of(type).insertBundles(kxbBundleInfos);
   }

   @Override
   public boolean verifyItem(@NotNull String bizType, @NotNull BundleInfo bundleInfo) {
      Object result = PatchProxy.applyTwoRefs(bizType, bundleInfo, this, KopBundleFacade.class, "13");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      KxbServiceHolder kxbManager = KxbServiceHolder.INSTANCE;
      BundleManager manager = kxbManager.of(type);
      app.kxb3.BundleInfo kxbBundleInfo = KxbConversionsKt.toKxbBundleInfo(bundleInfo);
      Object patched = PatchProxy.applyOneRefs(kxbBundleInfo, manager, BundleManager.class, "27");
      boolean inserted;
      if (patched != PatchProxyResult.class) {
         inserted = (Boolean) patched;
      } else {
         // A bundle without its manifest is not stored
         if (kxbManager.isFileMissing(new File(kxbBundleInfo.getInstallDirPath(), "manifest.json"))) {
            inserted = false;
         } else {
            // updateStates takes a list, so the one bundle is wrapped in a single-element list.
            manager.installedBundleStore.updateStates(CollectionsKt.listOf(kxbBundleInfo));
            inserted = true;
         }
      }
      return inserted;
   }

   @Override
   @NotNull
   public Single<List<BundleInfo>> loadItems(@NotNull String bizType, @NotNull BundleManifest bundleInfo) {
      Object result = PatchProxy.applyTwoRefs(bizType, bundleInfo, this, KopBundleFacade.class, "9");
      if (result != PatchProxyResult.class) {
         return (Single) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      Object patched = PatchProxy.applyOneRefs(bundleInfo, null, KxbConversionsKt.class, "6");
      MockBundle mockBundle;
      if (patched != PatchProxyResult.class) {
         mockBundle = (MockBundle) patched;
      } else {
         mockBundle = new MockBundle(bundleInfo.bundleId, bundleInfo.versionCode, bundleInfo.versionName, bundleInfo.url, bundleInfo.md5);
         mockBundle.extraInfo = bundleInfo.extraInfo;
         // The sub-bundle list is built only when the manifest has entries. With none, the mock
         // keeps whatever subBundles its constructor set.
         if (!bundleInfo.getSubBundles().isEmpty()) {
            Iterable subBundles = bundleInfo.getSubBundles();
            ArrayList<MockSubBundle> mockSubBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subBundles, 10));
            for (SubBundleManifest subBundle : (Iterable<SubBundleManifest>) subBundles) {
               // Each sub-bundle's type is passed as its enum ordinal, so the value depends on the
               // order of that enum's constants.
               mockSubBundles.add(new MockSubBundle(subBundle.name, subBundle.version, subBundle.url, subBundle.type.ordinal()));
            }
            // The assignment is skipped when a patch on MockBundle handles the list itself.
            if (!PatchProxy.applyVoidOneRefs(mockSubBundles, mockBundle, MockBundle.class, "1")) {
               mockBundle.subBundles = mockSubBundles;
            }
         }
      }
      return KxbServiceHolder.INSTANCE.of(type).updateWithMockBundle(mockBundle).map(BundleListMapper.INSTANCE);
   }

   /**
    * Returns true when the app version differs from the one the bundle was installed with.
    */
   @Override
   public boolean isPreloaded(@NotNull String bizType, @NotNull String bundleId) {
      Object result = PatchProxy.applyTwoRefs(bizType, bundleId, this, KopBundleFacade.class, "14");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      BundleManager manager = KxbServiceHolder.INSTANCE.of(type);
      Object patched = PatchProxy.applyOneRefs(bundleId, manager, BundleManager.class, "31");
      boolean changed;
      if (patched != PatchProxyResult.class) {
         changed = (Boolean) patched;
      } else {
         // Order of checks: no local bundle gives false, an installAppVersion of 0 gives true, and
         // otherwise the result is true exactly when it differs from PackageVersionInfo's version
         // code. For example, a bundle installed at 120 gives true while the app is at 121 and
         // false while it is at 120.
         app.kxb3.BundleInfo kxbBundleInfo = manager.getLocalBundle(bundleId);
         if (kxbBundleInfo != null) {
            long installAppVersion = kxbBundleInfo.getEntity().getMainBundle().getInstallAppVersion();
            // 0 means the entity has no recorded install version, and that counts as an app
            // change.
            if (installAppVersion == 0L) {
               BundleManager.log$default(manager, "bundle " + bundleId + " do not have installAppVersion, app is changed", null, 2, null);
               return true;
            }
            if (installAppVersion != PackageVersionInfo.INSTANCE.getVersionCode()) {
               return true;
            }
            BundleManager.log$default(manager, "bundle " + bundleId + " installAppVersion is equal to app version, app is not changed", null,
                  2, null);
         } else {
            BundleManager.log$default(manager, "bundle " + bundleId + " can not be found in local cache, app is not changed", null, 2, null);
         }
         changed = false;
      }
      return changed;
   }

   @Override
   public boolean shouldPreload(boolean isDiskUnSufficient, int cleanMode) {
      Object result = PatchProxy.applyBooleanInt(KopBundleFacade.class, "20", this, isDiskUnSufficient, cleanMode);
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      CleanupController controller = KxbServiceHolder.INSTANCE.getCleanupController();
      Object patched = PatchProxy.applyBooleanInt(CleanupController.class, "1", controller, isDiskUnSufficient, cleanMode);
      boolean cleaned;
      if (patched != PatchProxyResult.class) {
         cleaned = (Boolean) patched;
      } else {
         Logger.LoggerDefaults.info(LoggerService.getLogger(), "customCleanCache, isDiskUnSufficient:" + isDiskUnSufficient + ", cleanMode:" + cleanMode, null);
         // cleanMode 0 is the automatic clean, 1 and 2 are manual ones
         boolean isAuto = cleanMode == 0;
         boolean isManual = cleanMode == 1 || cleanMode == 2;
         // An auto clean needs insufficient disk and the auto switch, and a manual clean needs the
         // general switch. A cleanMode other than 0, 1 or 2 passes all three gates. For example,
         // (false, 0) returns false, and (true, 1) returns false while CleanupSwitches is
         // disabled.
         if (!isDiskUnSufficient && isAuto) {
            Logger.LoggerDefaults.info(LoggerService.getLogger(), "auto clean is not allowed because disk is sufficient", null);
         } else if (isManual && !CleanupSwitches.INSTANCE.isEnabled()) {
            Logger.LoggerDefaults.info(LoggerService.getLogger(), "manual clean disabled by switch", null);
         } else if (isAuto && !CleanupSwitches.INSTANCE.isAutoCleanEnabled()) {
            Logger.LoggerDefaults.info(LoggerService.getLogger(), "auto clean disabled by switch", null);
         } else {
            FeatureFlags flags = FeatureFlags.INSTANCE;
            Object patchedClean = PatchProxy.applyInt(FeatureFlags.class, "5", flags, cleanMode);
            if (patchedClean != PatchProxyResult.class) {
               return (Boolean) patchedClean;
            }
            // Unless patched, low-disk mode is marked as entered and its entry time saved before
            // isLowDisk is asked, so both happen even when no cleaning follows.
            if (!PatchProxy.applyVoid(flags, FeatureFlags.class, "4")) {
               long enterTime = System.currentTimeMillis();
               EditorCommitter.apply(LowDiskPrefsHolder.INSTANCE.getPrefs().edit().putLong("last_enter_low_disk_time", enterTime));
               FeatureFlags.lowDiskEntered = true;
            }
            if (flags.isLowDisk()) {
               if (PatchProxy.applyVoidInt(FeatureFlags.class, "7", flags, cleanMode)) {
                  return true;
               }
               Logger.LoggerDefaults.info(LoggerService.getLogger(), "start to clean in low disk mode", null);
               long cleanTime = System.currentTimeMillis();
               // The clean time is saved before anything is deleted, and the same value later goes
               // into the report as its start time.
               if (!PatchProxy.applyVoidLong(FeatureFlags.class, "8", flags, cleanTime)) {
                  EditorCommitter.apply(LowDiskPrefsHolder.INSTANCE.getPrefs().edit().putLong("last_low_disk_clean_time", cleanTime));
               }
               app.preload.PreloadManager scheduler = app.preload.PreloadManager.INSTANCE;
               // Cancels the current preload first. Each of its task records is tagged with the
               // cancel source "low disk" before the disposable is disposed, so the tag is set by
               // the time disposal runs. A session that is already disposed is left alone.
               if (!PatchProxy.applyVoidOneRefs("low disk", scheduler, app.preload.PreloadManager.class, "1")) {
                  PreloadSession session = app.preload.PreloadManager.currentPreload;
                  if (session != null) {
                     Disposable disposable = session.getPreloadDisposable();
                     if (!disposable.isDisposed()) {
                        Iterator<PatchTaskRecord> tasks = session.updateStepContexts.iterator();
                        while (tasks.hasNext()) {
                           tasks.next().setCancelSource("low disk");
                        }
                        disposable.dispose();
                        PreloadLogger.INSTANCE.log(null, "cancel previous preload", null);
                     }
                  }
               }
               // For each platform, the rows are deleted in one deleteBundles call before any file
               // is removed. Each entity's extraInfo is used as a path: its size is added to
               // freedSpace and it is then deleted recursively.
               Map<PlatformType, List<BundleEntity>> cleanableBundles = flags.getCleanableBundles();
               Map cleanedBundles = new LinkedHashMap<>();
               Iterator<PlatformType> types = cleanableBundles.keySet().iterator();
               long freedSpace = 0L;
               int cleanedCount = 0;
               while (types.hasNext()) {
                  PlatformType type = types.next();
                  app.bundle2.BundleManager dao = BundleManagerProvider.INSTANCE.getManager(type);
                  List entities = cleanableBundles.get(type);
                  ArrayList names = new ArrayList<>();
                  cleanedBundles.put(type, names);
                  dao.deleteBundles(entities);
                  for (BundleEntity entity : (List<BundleEntity>) entities) {
                     names.add(entity.getName());
                     cleanedCount++;
                     // The size is read while the path still exists, before deleteRecursively runs
                     // on it.
                     freedSpace += FeatureFlags.INSTANCE.getFileSize(entity.getExtraInfo());
                     String path = entity.getExtraInfo();
                     FileUtils.deleteRecursively(new File(path));
                  }
               }
               long finishTime = System.currentTimeMillis();
               CleanupReporter reporter = CleanupReporter.INSTANCE;
               // If a patch on CleanupReporter takes the report, the run still counts as cleaned
               // and the event below is not built.
               if (PatchProxy.isSupport(CleanupReporter.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(cleanMode),
                     cleanedBundles, Integer.valueOf(cleanedCount), Long.valueOf(freedSpace), Long.valueOf(cleanTime),
                     Long.valueOf(finishTime)}, reporter, CleanupReporter.class, "1")) {
                  cleaned = true;
               } else {
                  CleanedBundleCollector collector = CleanedBundleCollector.INSTANCE;
                  Object patchedExpired = PatchProxy.apply(collector, CleanedBundleCollector.class, "5");
                  Map expiredBundles;
                  if (patchedExpired != PatchProxyResult.class) {
                     expiredBundles = (Map) patchedExpired;
                  } else {
                     // Expired entries are gathered for every PlatformType value, not only the
                     // cleaned ones. Keys come from that platform's preferences through the
                     // configured key reader, and a missing reader or null key set counts as an
                     // empty list. Only ids that CleanedBundleCollector.isExpired accepts at the
                     // single shared 'now' are kept.
                     expiredBundles = new LinkedHashMap<>();
                     long now = System.currentTimeMillis();
                     for (PlatformType platformType : PlatformType.values()) {
                        SharedPreferences preferences = CleanedBundleCollector.INSTANCE.getPreferences(platformType);
                        PreferenceKeyReader keyReader = KxbServiceHolder.INSTANCE.getConfig().getKeyReader();
                        Iterable keys;
                        if (keyReader == null || (keys = keyReader.readKeys(preferences)) == null) {
                           keys = Collections.emptyList();
                        }
                        ArrayList expired = new ArrayList<>();
                        for (Object key : keys) {
                           String bundleId = (String) key;
                           if (CleanedBundleCollector.INSTANCE.isExpired(platformType, bundleId, now)) {
                              expired.add(key);
                           }
                        }
                        expiredBundles.put(platformType, expired);
                     }
                  }
                  // expiredCounts maps each platform to its number of expired ids; a list of two
                  // ids gives 2. mapCapacity sizes the LinkedHashMap so these entries fit.
                  int capacity = MapsKt.mapCapacity(expiredBundles.size());
                  Map expiredCounts = new LinkedHashMap<>(capacity);
                  for (Map.Entry entry : (Set<Map.Entry>) expiredBundles.entrySet()) {
                     expiredCounts.put(entry.getKey(), ((List) entry.getValue()).size());
                  }
                  cleaned = true;
                  // The report carries both the cleaned names and the expired ids, and the shared
                  // Gson serialises it into the kds_low_disk_trigger event.
                  CleanupReport report = new CleanupReport(cleanMode, cleanedBundles, cleanedCount, freedSpace, expiredBundles, expiredCounts, cleanTime, finishTime);
                  String logString = GsonHolder.INSTANCE.getGson().toJson(report);
                  EventLogger eventLogger = KxbServices.getStatLogger();
                  eventLogger.logEvent("kds_low_disk_trigger", logString, false);
               }
               Logger.LoggerDefaults.info(LoggerService.getLogger(), "finish clean in low disk mode", null);
               return cleaned;
            }
         }
         // Reached when a gate blocked the clean or the device is not in low-disk mode.
         cleaned = false;
      }
      return cleaned;
   }

   @Override
   @NotNull
   public Single<BundleInfo> preloadResource(@NotNull String bizType, @NotNull String bundleId, @Nullable List<? extends BundleRule> rules) {
      Object result = PatchProxy.applyThreeRefs(bizType, bundleId, rules, this, KopBundleFacade.class, "6");
      if (result != PatchProxyResult.class) {
         return (Single) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      ArrayList kxbRules;
      if (rules != null) {
         kxbRules = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rules, 10));
         Iterator<? extends BundleRule> iterator = rules.iterator();
         while (iterator.hasNext()) {
            kxbRules.add(KxbConversionsKt.toKxbFilter(iterator.next()));
         }
      } else {
         kxbRules = null;
      }
      BundleManager manager = KxbServiceHolder.INSTANCE.of(type);
      Object patched = PatchProxy.applyTwoRefs(bundleId, kxbRules, manager, BundleManager.class, "18");
      Single installed;
      if (patched != PatchProxyResult.class) {
         installed = (Single) patched;
      } else {
         installed = manager.queryInstalledBundle(bundleId, kxbRules, true);
      }
      return installed.map(KxbBundleInfoMapper.INSTANCE);
   }

   @Override
   public void updatePreload(@NotNull String bizType, boolean isForeground, @NotNull KopPreloadSource preloadSource) {
      if (PatchProxy.applyVoidObjectBooleanObject(KopBundleFacade.class, "15", this, bizType, isForeground, preloadSource)) {
         return;
      }
      PlatformType type = bizType.length() == 0 ? null : KxbConversionsKt.toKxbPlatformType(bizType);
      Object patched = PatchProxy.applyOneRefs(preloadSource, null, KxbConversionsKt.class, "7");
      PreloadSource source;
      if (patched != PatchProxyResult.class) {
         source = (PreloadSource) patched;
      } else {
         // Maps each KopPreloadSource constant to the PreloadSource of the same name. A constant
         // with no case here makes the method throw NoWhenBranchMatchedException.
         switch (preloadSource) {
            case COLD_START:
               source = PreloadSource.COLD_START;
               break;
            case BACKGROUND:
               source = PreloadSource.BACKGROUND;
               break;
            case FOREGROUND:
               source = PreloadSource.FOREGROUND;
               break;
            case LOOP:
               source = PreloadSource.LOOP;
               break;
            case PUSH:
               source = PreloadSource.PUSH;
               break;
            case NETWORK_CONNECT:
               source = PreloadSource.NETWORK_CONNECT;
               break;
            case FOUR_TAB:
               source = PreloadSource.FOUR_TAB;
               break;
            case TEST:
               source = PreloadSource.TEST;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }
      // type is null here when bizType was empty.
      PreloadTimeCache.INSTANCE.preload(type, source, isForeground);
   }

   @Override
   @NotNull
   public Single<BundleInfo> preloadWithPolicy(@NotNull String bizType, @NotNull String bundleId, @NotNull BundleLoadConfig loadParams, @Nullable BundleBase listener) {
      Object result = PatchProxy.applyFourRefs(bizType, bundleId, loadParams, listener, this, KopBundleFacade.class, "2");
      if (result != PatchProxyResult.class) {
         return (Single) result;
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      if (loadParams.getLoadMode() == KopLoadMode.REMOTE_ONLY) {
         BundleManager manager = KxbServiceHolder.INSTANCE.of(type);
         DownloadPriority priority = KxbConversionsKt.toKxbPriority(loadParams.getDownloadPriority());
         int maxRetry = loadParams.getMaxRetry();
         UpdateListener updateListener;
         if (listener != null) {
            updateListener = KxbConversionsKt.toKxbListener(listener);
         } else {
            updateListener = null;
         }
         Object patched;
         Single remote;
         // applyFourRefs is called only when isSupport is true for BundleManager. Otherwise the
         // network update runs directly.
         if (PatchProxy.isSupport(BundleManager.class) && (patched = PatchProxy.applyFourRefs(bundleId, priority, maxRetry, updateListener, manager,
               BundleManager.class, "9")) != PatchProxyResult.class) {
            remote = (Single) patched;
         } else {
            remote = manager.updateBundleFromNetwork(bundleId, priority, maxRetry, null, true, new PatchTaskRecord(), updateListener);
         }
         // BundleInfoMapper converts the network result to kop types.
         return remote.map(BundleInfoMapper.INSTANCE);
      }
      KopLoadMode mode = loadParams.getLoadMode();
      Object patchedType = PatchProxy.applyOneRefs(mode, null, KxbConversionsKt.class, "13");
      LoadType loadType;
      if (patchedType != PatchProxyResult.class) {
         loadType = (LoadType) patchedType;
      } else {
         // REMOTE_ONLY never reaches this switch because it returned above. Any other unmatched
         // mode throws IllegalStateException.
         switch (mode) {
            case LOCAL_ONLY:
               loadType = LoadType.LOCAL_ONLY;
               break;
            case LOCAL_FIRST:
               loadType = LoadType.LOCAL_FIRST;
               break;
            case REMOTE_FIRST:
               loadType = LoadType.REMOTE_FIRST;
               break;
            default:
               throw new IllegalStateException("unknown kop load mode");
         }
      }
      Iterable rules = loadParams.rules;
      ArrayList kxbRules;
      if (rules != null) {
         kxbRules = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rules, 10));
         for (BundleRule rule : (Iterable<BundleRule>) rules) {
            kxbRules.add(KxbConversionsKt.toKxbFilter(rule));
         }
      } else {
         kxbRules = null;
      }
      // Max retry, forceUpdate and priority come straight from loadParams, and a null listener
      // stays null. BundleInfoMapperAlt converts the result.
      Single bundleInfo = KxbServiceHolder.INSTANCE.of(type).loadBundleInternal(bundleId, loadParams.getMaxRetry(), loadParams.forceUpdate, KxbConversionsKt.toKxbPriority(loadParams.getDownloadPriority()), loadType, kxbRules, listener != null ? KxbConversionsKt.toKxbListener(listener) : null)
            .map(BundleInfoMapperAlt.INSTANCE);
      return bundleInfo;
   }

   @Override
   @NotNull
   public Single<SubBundleCache> loadPreloadInfo(@NotNull String bizType, @NotNull String bundleId, int version, @NotNull String subName) {
      // The outer patch hook is tried only when isSupport is true for this class.
      if (PatchProxy.isSupport(KopBundleFacade.class)) {
         Object result = PatchProxy.applyFourRefs(bizType, bundleId, version, subName, this, KopBundleFacade.class, "3");
         if (result != PatchProxyResult.class) {
            return (Single) result;
         }
      }
      PlatformType type = KxbConversionsKt.toKxbPlatformType(bizType);
      BundleManager manager = KxbServiceHolder.INSTANCE.of(type);
      Object patched = PatchProxy.applyObjectIntObject(BundleManager.class, "33", manager, bundleId, version, subName);
      Single subBundle;
      if (patched != PatchProxyResult.class) {
         subBundle = (Single) patched;
      } else {
         Object patchedMain = PatchProxy.applyObjectInt(BundleManager.class, "34", manager, bundleId, version);
         Single mainBundle;
         if (patchedMain != PatchProxyResult.class) {
            mainBundle = (Single) patchedMain;
         } else {
            // fromCallable defers the main-bundle fetch until subscription.
            Single fetched = Single.fromCallable(new MainBundleFetcher<>(manager, bundleId, version));
            mainBundle = RxThreadUtils.subscribeOnWorkThread(fetched);
         }
         // The start, success and failure consumers each receive the manager with the bundle id,
         // version and sub name. doOnSubscribe fires when the chain is subscribed, and exactly one
         // of the success or error callbacks follows.
         subBundle = mainBundle.flatMap(new SubBundleResolver<>(manager, subName, bundleId)).map(new SubBundleInfoMapper<>(subName)).doOnSubscribe(new LoadStartConsumer<>(manager, bundleId, version, subName))
               .doOnSuccess(new LoadSuccessConsumer<>(manager, bundleId, version, subName)).doOnError(new LoadFailureConsumer<>(manager, bundleId, version, subName));
      }
      // The patched Single and the built one both end with the same SubBundleCache conversion.
      return subBundle.map(BundleStateMapper.INSTANCE);
   }
}
