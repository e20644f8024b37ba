/*
 * Finds a bundle for one platform from up to three ordered sources: a ValidBundleFetcher lookup,
 * the installed-bundle store and a network update, and returns the first bundle that comes out.
 * loadBundle and loadBundleWithPriority feed loadBundleInternal, which picks the sources by
 * LoadType and concatenates them, so a later source is subscribed only after an earlier one ends
 * empty or with an error. The network path falls back to the installed store on failure, with
 * filters chosen from the error code, a caller flag and config. The store, the updater and the
 * base filter list are fixed per platform at construction. Each load outcome is reported as a
 * timed stat event.
 */
package app.bundle3;

import app.bundle2.BundleEntity;
import app.bundle2.BundleManagerProvider;

import app.kxb2.PatchTaskRecord;
import app.kxb.update2.BundleUpdater;
import bundleupdate.RemoteBundleFetcherFactory;

import updateapi.CachedBundle;

import kotlin.collections.CollectionsKt;
import util.CollectionUtils;
import kotlin.collections.CollectionsKt;

import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import filter.BundleFilterChain;
import app.kxb.DownloadFilter;
import filter.PlatformFilter;
import filter.ValidityFilter;
import filter.VersionFilter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.kxb.KxbConfig;
import app.kxb.Logger;
import app.kxb.LoggerService;

import app.kxb.update.UpdateListener;

import mock.MockUpdateTask;

import app.kxb3.BundleInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.kxb.update2.RemoteBundleConfig;

import plugin.bundle.BundleGroup;
import mock.MockBundle;
import mock.MockSubBundle;
import plugin.bundle.SubBundleConfig;
import plugin.bundle.SubBundleSource;

import app.kxb.EventLogger;
import app.kxb.KxbServices;

import app.responsecache.ResponseCache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.SingleSource;

import app.rx.Consumer2;
import app.rx.Predicate2;
import app.rx.ThrowingFunction;

import app.util5.RxThreadUtils;

import tracking.BundleLoadTracker;

public final class BundleManager {

  public static final Companion Companion = new Companion(null);

  /**
   * Platform served. It selects the store and the updater and keys the response cache, load
   * tracking, log prefixes and stat events.
   */
  public final PlatformType platformType;

  /**
   * Per-platform installed-bundle store from BundleManagerProvider. Queries read it; insertBundles
   * and deleteBundles change it.
   */
  public final app.bundle2.BundleManager installedBundleStore;

  /**
   * Per-platform network updater, called only from updateBundleFromNetwork.
   */
  public final BundleUpdater remoteBundleFetcher;

  /**
   * Base filters (platform, then validity) for local and installed bundles. The network fallback
   * copies them and may append a VersionFilter.
   */
  public final List<DownloadFilter> bundleMatchers;

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * Builds every collaborator once from the platform. A null platform makes checkNotNullParameter
   * throw before anything is built.
   */
  public BundleManager(@NotNull PlatformType mPlatformType) {
    Intrinsics.checkNotNullParameter(mPlatformType, "mPlatformType");
    this.platformType = mPlatformType;
    app.bundle2.BundleManager manager = BundleManagerProvider.INSTANCE.getManager(mPlatformType);
    this.installedBundleStore = manager;
    this.remoteBundleFetcher = RemoteBundleFetcherFactory.INSTANCE.create(mPlatformType);
    this.bundleMatchers = CollectionsKt.listOf(new DownloadFilter[]{new PlatformFilter(mPlatformType), new ValidityFilter(mPlatformType)});
  }

  /**
   * Removes the ids from the installed store when subscribed, on a work thread. It emits true
   * after removeBundleIds returns and errors if that call throws.
   */
  @NotNull
  public final Single<Boolean> deleteBundles(@NotNull final List<String> bundleIds) {
    // A patch proxy result other than the PatchProxyResult.class sentinel is returned in place of
    // the body. The same check opens most methods and callbacks here.
    Object apply = PatchProxy.applyOneRefs(bundleIds, this, BundleManager.class, "25");
    if (apply != PatchProxyResult.class) {
      return (Single) apply;
    }
    Intrinsics.checkNotNullParameter(bundleIds, "bundleIds");
    Single<Boolean> fromCallable = Single.fromCallable(new Callable<Boolean>() {
      @Override
      public final Boolean call() {
        Object result = PatchProxy.apply(this, getClass(), "1");
        if (result != PatchProxyResult.class) {
          return (Boolean) result;
        }
        BundleManager.this.installedBundleStore.removeBundleIds(bundleIds);
        return true;
      }
    });
    Intrinsics.checkNotNullExpressionValue(fromCallable, "Single.fromCallable {\n  …n@fromCallable true\n    }");
    return RxThreadUtils.subscribeOnWorkThread(fromCallable);
  }

  /**
   * Synchronous lookup. It takes the first entity the store lists for the main id (store order,
   * not highest version), tags it MEMORY and returns it only if it passes bundleMatchers;
   * otherwise it returns null.
   */
  @Nullable
  public final BundleInfo getLocalBundle(@NotNull String bundleId) {
    Object apply = PatchProxy.applyOneRefs(bundleId, this, BundleManager.class, "21");
    if (apply != PatchProxyResult.class) {
      return (BundleInfo) apply;
    }
    Intrinsics.checkNotNullParameter(bundleId, "bundleId");
    BundleEntity firstOrNull = CollectionsKt.firstOrNull(this.installedBundleStore.getBundlesByMainId(bundleId));
    if (firstOrNull != null) {
      BundleInfo create = BundleInfo.FACTORY.create(firstOrNull, "MEMORY");
      BundleFilterChain bundleFilterChain = BundleFilterChain.INSTANCE;
      List<DownloadFilter> list = this.bundleMatchers;
      Objects.requireNonNull(bundleFilterChain);
      // The filter chain's own patch hook is checked inline; when it answers, its Boolean alone
      // decides between the bundle and null.
      Object apply2 = PatchProxy.applyTwoRefs(create, list, bundleFilterChain, BundleFilterChain.class, "2");
      if (apply2 != PatchProxyResult.class) {
        if (((Boolean) apply2).booleanValue()) {
          return create;
        }
        return null;
      }
      Intrinsics.checkNotNullParameter(create, "bundleInfo");
      // An exception thrown while matching counts as a non-match, so the method returns null
      // instead of propagating it.
      try {
        if (bundleFilterChain.matches(create, list)) {
          return create;
        }
      } catch (Exception ignored) {
      }
      return null;
    }
    return null;
  }

  /**
   * True only when the cached network response has the id and the local bundle is missing or
   * strictly older. Example: local 5 and cached 7 give true, local 7 and cached 7 give false, and
   * no cache entry gives false even with no local bundle.
   */
  public final boolean hasNewerBundle(@NotNull String bundleId) {
    Object apply = PatchProxy.applyOneRefs(bundleId, this, BundleManager.class, "30");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    Intrinsics.checkNotNullParameter(bundleId, "bundleId");
    CachedBundle findBundle = ResponseCache.INSTANCE.findBundle(this.platformType, bundleId);
    if (findBundle != null) {
      BundleInfo localBundle = getLocalBundle(bundleId);
      if (localBundle == null) {
        logMessage$default(this, "bundle " + bundleId + " can not be found in local cache, consider newer bundle", null, 2, null);
        return true;
      }
      if (localBundle.getVersionCode() < findBundle.getVersionCode()) {
        return true;
      }
      logMessage$default(this, "bundle " + bundleId + ", local version >= network version, consider no newer bundle", null, 2, null);
      return false;
    }
    logMessage$default(this, "bundle " + bundleId + " can not be found in response cache, consider no newer bundle", null, 2, null);
    return false;
  }

  /**
   * Writes the bundle states to the installed store when subscribed, on a work thread. It emits
   * true after updateStates returns and errors if that call throws.
   */
  @NotNull
  public final Single<Boolean> insertBundles(@NotNull final List<BundleInfo> bundleInfos) {
    Object apply = PatchProxy.applyOneRefs(bundleInfos, this, BundleManager.class, "26");
    if (apply != PatchProxyResult.class) {
      return (Single) apply;
    }
    Intrinsics.checkNotNullParameter(bundleInfos, "bundleInfos");
    Single<Boolean> fromCallable = Single.fromCallable(new Callable<Boolean>() {
      @Override
      public final Boolean call() {
        Object result = PatchProxy.apply(this, getClass(), "1");
        if (result != PatchProxyResult.class) {
          return (Boolean) result;
        }
        BundleManager.this.installedBundleStore.updateStates(bundleInfos);
        return true;
      }
    });
    Intrinsics.checkNotNullExpressionValue(fromCallable, "Single.fromCallable {\n  …n@fromCallable true\n    }");
    return RxThreadUtils.subscribeOnWorkThread(fromCallable);
  }

  /**
   * Turns a mock bundle into a RemoteBundleConfig and runs it through BundleUpdater with a
   * MockUpdateTask at High priority. Each bundle of the resulting group comes back as a BundleInfo
   * tagged UNKNOWN.
   */
  @NotNull
  public final Single<List<BundleInfo>> updateWithMockBundle(@NotNull MockBundle mockBundleInfo) {
    Object apply = PatchProxy.applyOneRefs(mockBundleInfo, this, BundleManager.class, "15");
    if (apply != PatchProxyResult.class) {
      return (Single) apply;
    }
    Intrinsics.checkNotNullParameter(mockBundleInfo, "mockBundleInfo");
    Objects.requireNonNull(mockBundleInfo);
    // If the patch proxy supplies the config, the mock fields below are not read.
    Object apply2 = PatchProxy.apply(mockBundleInfo, MockBundle.class, "2");
    RemoteBundleConfig mockBundleConfig;
    if (apply2 != PatchProxyResult.class) {
      mockBundleConfig = (RemoteBundleConfig) apply2;
    } else {
      // Copies id, version code and name, url, md5 and extra info from the mock. The sub-bundles
      // are set separately below.
      mockBundleConfig = new RemoteBundleConfig(mockBundleInfo.bundleId, mockBundleInfo.versionCode, mockBundleInfo.versionName, -1L, mockBundleInfo.bundleUrl, null, mockBundleInfo.md5, null, null, null, mockBundleInfo.extraInfo, 928, null);
      Iterable subBundles = mockBundleInfo.subBundles;
      ArrayList<SubBundleConfig> sources = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(subBundles, 10));
      for (MockSubBundle subBundle : (Iterable<MockSubBundle>) subBundles) {
        // Each mock sub-bundle becomes one SubBundleConfig holding its single url, with an empty
        // string for the third argument.
        sources.add(new SubBundleConfig(subBundle.name, CollectionsKt.listOf(subBundle.url), "", subBundle.type, false, 16, null));
      }
      mockBundleConfig.setFiles(sources);
    }
    // EmptyLoadListener is an UpdateListener with no overrides of its own.
    Single map = BundleUpdater.update$default(new MockUpdateTask(this.platformType, mockBundleConfig), mockBundleConfig.bundleId, DownloadPriority.High, false, false, 0, null, null, new EmptyLoadListener(), 112, null).map(UnknownBundleMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(map, "MockUpdateManager(mPlatf…NKNOWN)\n        }\n      }");
    return map;
  }

  /**
   * Debug log line prefixed with the platform enum name in brackets, e.g. "[X] load bundle failed:
   * ..." where X is platformType.name().
   */
  public final void logError(String message, Throwable error) {
    if (PatchProxy.applyVoidTwoRefs(message, error, this, BundleManager.class, "36")) {
      return;
    }
    LoggerService.getLogger().debug("[" + this.platformType.name() + "] " + message, error);
  }

  /**
   * Installed-store query filtered only by the base bundleMatchers; trackLoad is forwarded
   * unchanged.
   */
  public final Single<BundleInfo> getInstalledBundle(String bundleId, boolean trackLoad) {
    Object apply = PatchProxy.applyObjectBoolean(BundleManager.class, "17", this, bundleId, trackLoad);
    if (apply != PatchProxyResult.class) {
      return (Single) apply;
    }
    return queryInstalledBundle(bundleId, this.bundleMatchers, trackLoad);
  }

  /**
   * Installed-store source for loadBundleInternal. The caller's predicate drops an unsuitable
   * bundle, leaving the source empty so concatenation moves on, and the listener hears
   * subscription, success and error. trackLoad is false because loadBundleInternal has already
   * tracked this load.
   */
  public final Observable<BundleInfo> observeInstalledBundle(String bundleId, Predicate2<BundleInfo> predicate, UpdateListener updateListener) {
    Object apply = PatchProxy.applyThreeRefs(bundleId, predicate, updateListener, this, BundleManager.class, "6");
    if (apply != PatchProxyResult.class) {
      return (Observable) apply;
    }
    Observable<BundleInfo> observable = getInstalledBundle(bundleId, false).filter(predicate).doOnSubscribe(new LoadStartCallback<>(updateListener)).doOnSuccess(new LoadSuccessCallback<>(updateListener)).doOnError(new LoadErrorCallback<>(updateListener)).toObservable();
    Intrinsics.checkNotNullExpressionValue(observable, "queryInstalledBundleInte…  }\n      .toObservable()");
    return observable;
  }

  /**
   * Local source for loadBundleInternal, shaped like observeInstalledBundle. It runs
   * ValidBundleFetcher on a work thread, filters with the predicate and reports to the listener
   * through the LoadNext callbacks.
   */
  public final Observable<BundleInfo> observeLocalBundle(String bundleId, Predicate2<BundleInfo> predicate, UpdateListener updateListener) {
    Single<BundleInfo> next;
    Object apply = PatchProxy.applyThreeRefs(bundleId, predicate, updateListener, this, BundleManager.class, "5");
    if (apply != PatchProxyResult.class) {
      return (Observable) apply;
    }
    // The patch proxy may supply the whole source Single; in that case no ValidBundleFetcher is
    // created.
    Object apply2 = PatchProxy.applyOneRefs(bundleId, this, BundleManager.class, "28");
    if (apply2 != PatchProxyResult.class) {
      next = (Single) apply2;
    } else {
      Single<BundleInfo> fromCallable = Single.fromCallable(new ValidBundleFetcher<>(this, bundleId));
      Intrinsics.checkNotNullExpressionValue(fromCallable, "Single.fromCallable<KxbB…eInternal(bundleId)\n    }");
      next = RxThreadUtils.subscribeOnWorkThread(fromCallable);
    }
    Observable<BundleInfo> observable = next.filter(predicate).doOnSubscribe(new LoadNextCallback<>(updateListener)).doOnSuccess(new LoadNextSuccessCallback<>(updateListener)).doOnError(new LoadNextErrorCallback<>(updateListener)).toObservable();
    Intrinsics.checkNotNullExpressionValue(observable, "queryInstalledBundleFrom…  }\n      .toObservable()");
    return observable;
  }

  /**
   * Logs the message through logError with a null throwable.
   */
  public static void logMessage$default(BundleManager bundleManager, String message, Throwable error, int mask, Object marker) {
    bundleManager.logError(message, null);
  }

  public static void log$default(BundleManager bundleManager, String message, Throwable error, int mask, Object marker) {
    logMessage$default(bundleManager, message, error, mask, marker);
  }

  /**
   * Loads with no minimum version (-1) and High download priority. loadType decides which sources
   * are tried and in what order.
   */
  @NotNull
  public final Single<BundleInfo> loadBundle(@NotNull String bundleId, @NotNull LoadType loadType, @Nullable UpdateListener listener) {
    Object apply = PatchProxy.applyThreeRefs(bundleId, loadType, listener, this, BundleManager.class, "1");
    if (apply != PatchProxyResult.class) {
      return (Single) apply;
    }
    Intrinsics.checkNotNullParameter(bundleId, "bundleId");
    Intrinsics.checkNotNullParameter(loadType, "loadType");
    return loadBundleWithPriority(bundleId, -1, DownloadPriority.High, loadType, listener);
  }

  /**
   * Forwards to loadBundleInternal with no fallback override and no extra network filters. A
   * minVersion of -1 adds no VersionFilter on the fallback path.
   */
  @NotNull
  public final Single<BundleInfo> loadBundleWithPriority(@NotNull String bundleId, int minVersion, @NotNull DownloadPriority downloadPriority, @NotNull LoadType loadType, @Nullable UpdateListener listener) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object apply = PatchProxy.apply(new Object[]{bundleId, Integer.valueOf(minVersion), downloadPriority, loadType, listener}, this, BundleManager.class, "2");
      if (apply != PatchProxyResult.class) {
        return (Single) apply;
      }
    }
    Intrinsics.checkNotNullParameter(bundleId, "bundleId");
    Intrinsics.checkNotNullParameter(downloadPriority, "downloadPriority");
    Intrinsics.checkNotNullParameter(loadType, "loadType");
    // A second patch hook, with an extra null argument, may also answer before the internal call.
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object apply = PatchProxy.apply(new Object[]{bundleId, Integer.valueOf(minVersion), downloadPriority, loadType, null, listener}, this, BundleManager.class, "3");
      if (apply != PatchProxyResult.class) {
        return (Single) apply;
      }
    }
    Intrinsics.checkNotNullParameter(bundleId, "bundleId");
    Intrinsics.checkNotNullParameter(downloadPriority, "downloadPriority");
    Intrinsics.checkNotNullParameter(loadType, "loadType");
    return loadBundleInternal(bundleId, minVersion, null, downloadPriority, loadType, null, listener);
  }

  /**
   * On a work thread, picks the highest-version installed entity for the id, maps it to a
   * BundleInfo tagged DISK and keeps it only if the given filters accept it. The Single fails both
   * when nothing is installed and when the filters reject the bundle.
   */
  public final Single<BundleInfo> queryInstalledBundle(final String bundleId, List<? extends DownloadFilter> filters, boolean trackLoad) {
    Object apply = PatchProxy.applyObjectObjectBoolean(BundleManager.class, "19", this, bundleId, filters, trackLoad);
    if (apply != PatchProxyResult.class) {
      return (Single) apply;
    }
    // Tracking runs at call time, before any subscription.
    if (trackLoad) {
      BundleLoadTracker.INSTANCE.trackLoad(this.platformType, bundleId);
    }
    Single fromCallable = Single.fromCallable(new Callable<BundleEntity>() {
      // Picks the installed bundle with the highest version.
      @Override
      public final BundleEntity call() {
        Object result = PatchProxy.apply(this, getClass(), "1");
        if (result != PatchProxyResult.class) {
          return (BundleEntity) result;
        }
        List<BundleEntity> bundlesById = BundleManager.this.installedBundleStore.getBundlesById(bundleId);
        // An empty result fails with KxbException UNKNOWN. Inside loadBundleInternal's
        // concatenation, this error lets the next source run.
        if (bundlesById.isEmpty()) {
          throw new KxbException(KxbExceptionCode.UNKNOWN, "fail to find installed bundle", null, 4, null);
        }
        Iterator<BundleEntity> it = bundlesById.iterator();
        BundleEntity next;
        if (!it.hasNext()) {
          next = null;
        } else {
          next = it.next();
          if (it.hasNext()) {
            int version = next.getVersion();
            // Only a strictly higher version replaces the current pick, so ties keep the earlier
            // entity. Example: versions 3, 5, 5 pick the first 5.
            do {
              BundleEntity next2 = it.next();
              int version2 = next2.getVersion();
              if (version < version2) {
                next = next2;
                version = version2;
              }
            } while (it.hasNext());
          }
        }
        return next;
      }
    });
    Intrinsics.checkNotNullExpressionValue(fromCallable, "Single.fromCallable {\n  …e\n        }\n      }\n    }");
    // filter turns the Single into a Maybe, and toSingle turns an empty Maybe into a
    // NoSuchElementException error rather than an empty result.
    Single<BundleInfo> filter = RxThreadUtils.subscribeOnWorkThread(fromCallable).map(DiskBundleMapper.INSTANCE).filter(new BundleListFilter<>(filters)).toSingle();
    Intrinsics.checkNotNullExpressionValue(filter, "Single.fromCallable {\n  …      }\n      .toSingle()");
    return filter;
  }

  /**
   * Network source for loadBundleInternal. It runs updateBundleFromNetwork without tracking, keeps
   * the result only if LocalVersionFilter accepts it against the caller's filters, and reports
   * subscription, success and error through the Update callbacks.
   */
  public final Observable<BundleInfo> observeRemoteBundle(String bundleId, DownloadPriority downloadPriority, int minVersion, Boolean fallbackEnabled, List<? extends DownloadFilter> filters, PatchTaskRecord patchTaskRecord, UpdateListener updateListener) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object apply = PatchProxy.apply(new Object[]{bundleId, downloadPriority, Integer.valueOf(minVersion), fallbackEnabled, filters, patchTaskRecord, updateListener}, this, BundleManager.class, "7");
      if (apply != PatchProxyResult.class) {
        return (Observable) apply;
      }
    }
    Observable<BundleInfo> observable = updateBundleFromNetwork(bundleId, downloadPriority, minVersion, fallbackEnabled, false, patchTaskRecord, updateListener).filter(new LocalVersionFilter<>(filters)).doOnSubscribe(new UpdateStartCallback<>(updateListener)).doOnSuccess(new UpdateSuccessCallback<>(updateListener)).doOnError(new UpdateErrorCallback<>(updateListener)).toObservable();
    Intrinsics.checkNotNullExpressionValue(observable, "updateBundleFromNetworkI…  }\n      .toObservable()");
    return observable;
  }

  /**
   * Tracks the load, builds the predicate, collects sources for loadType and returns the first
   * bundle any source yields. The same PatchTaskRecord goes to the network source and is read by
   * both stat reporters.
   */
  @NotNull
  public final Single<BundleInfo> loadBundleInternal(@NotNull final String bundleId, final int minVersion, @Nullable Boolean fallbackEnabled, @NotNull DownloadPriority downloadPriority, @NotNull LoadType loadType, @Nullable List<? extends DownloadFilter> filters, @Nullable UpdateListener listener) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object apply = PatchProxy.apply(new Object[]{bundleId, Integer.valueOf(minVersion), fallbackEnabled, downloadPriority, loadType, filters, listener}, this, BundleManager.class, "4");
      if (apply != PatchProxyResult.class) {
        return (Single) apply;
      }
    }
    Intrinsics.checkNotNullParameter(bundleId, "bundleId");
    Intrinsics.checkNotNullParameter(downloadPriority, "downloadPriority");
    Intrinsics.checkNotNullParameter(loadType, "loadType");
    BundleLoadTracker.INSTANCE.trackLoad(this.platformType, bundleId);
    Object applyIntObject = PatchProxy.applyIntObject(BundleManager.class, "8", this, minVersion, filters);
    // Without a patched predicate, MinVersionPredicate applies minVersion and filters to the local
    // and installed sources.
    Predicate2 predicate = applyIntObject != PatchProxyResult.class ? (Predicate2) applyIntObject : new MinVersionPredicate<>(minVersion, filters);
    final PatchTaskRecord patchTaskRecord = new PatchTaskRecord();
    // Sources are tried in order; the first bundle that comes out wins.
    List observables = new ArrayList<>();
    // LOCAL_ONLY never uses the network, LOCAL_FIRST tries it last, and REMOTE_FIRST tries it
    // first with the installed store next. Any other value leaves the list empty, so firstOrError
    // fails with NoSuchElementException.
    switch (loadType) {
      case LOCAL_ONLY:
        observables.add(observeLocalBundle(bundleId, predicate, listener));
        observables.add(observeInstalledBundle(bundleId, predicate, listener));
        break;
      case LOCAL_FIRST:
        observables.add(observeLocalBundle(bundleId, predicate, listener));
        observables.add(observeInstalledBundle(bundleId, predicate, listener));
        observables.add(observeRemoteBundle(bundleId, downloadPriority, minVersion, fallbackEnabled, filters, patchTaskRecord, listener));
        break;
      case REMOTE_FIRST:
        observables.add(observeRemoteBundle(bundleId, downloadPriority, minVersion, fallbackEnabled, filters, patchTaskRecord, listener));
        observables.add(observeInstalledBundle(bundleId, predicate, listener));
        break;
      default:
        break;
    }
    // Sent in both stat events to mark loads that could not use the network.
    final boolean localOnly = loadType == LoadType.LOCAL_ONLY;
    // Holder for the start time, set when the result is subscribed and read by both reporters. It
    // stays 0 until subscription.
    final Ref.LongRef loadStartTime = new Ref.LongRef();
    loadStartTime.element = 0L;
    // concatDelayError subscribes to each source only after the previous one finishes, carrying
    // errors past it. firstOrError takes the first bundle, disposes the remaining sources and
    // fails only when no source yields a bundle.
    Single<BundleInfo> result = Observable.concatDelayError(observables).firstOrError().doOnSubscribe(new LoadTimeRecorder<>(loadStartTime)).doOnSuccess(new Consumer2<BundleInfo>() {
      @Override
      public void accept(BundleInfo bundleInfo) {
        if (!PatchProxy.applyVoidOneRefs(bundleInfo, this, getClass(), "1")) {
          logMessage$default(BundleManager.this, "load bundle success: " + bundleInfo + ", minVersion=" + minVersion, null, 2, null);
          LoadResultReporter reporter = LoadResultReporter.INSTANCE;
          PlatformType platformType = BundleManager.this.platformType;
          long startTime = loadStartTime.element;
          long currentTimeMillis = System.currentTimeMillis();
          // Read at success time, after the network source may have updated the shared record.
          boolean patchUpdate = patchTaskRecord.isPatchUpdate();
          Intrinsics.checkNotNullExpressionValue(bundleInfo, "it");
          Objects.requireNonNull(reporter);
          if (!PatchProxy.isSupport(LoadResultReporter.class) || !PatchProxy.applyVoid(new Object[]{platformType,
              Boolean.valueOf(localOnly), Long.valueOf(startTime), Long.valueOf(currentTimeMillis),
              Boolean.valueOf(patchUpdate), bundleInfo}, reporter, LoadResultReporter.class, "1")) {
            Intrinsics.checkNotNullParameter(platformType, "platformType");
            Intrinsics.checkNotNullParameter(bundleInfo, "bundleInfo");
            // The outcome flag is 1 here and 0 in the error reporter. The bundle fields below are
            // added on top of the common timing params.
            Map<String, Object> map = reporter.buildParams(1, localOnly, platformType, startTime, currentTimeMillis, patchUpdate);
            map.put("cacheType", bundleInfo.getCacheType());
            map.put("bundleId", bundleInfo.getBundleId());
            map.put("bundleVersionCode", bundleInfo.getVersionCode());
            map.put("bundleVersion", bundleInfo.getVersionName());
            map.put("bundleSource", bundleInfo.getSource());
            map.put("taskId", bundleInfo.getTaskId());
            map.put("low_disk_state", reporter.getLowDiskState());
            // Both outcomes go to the same event name, and the error path adds only the requested
            // id and disk state.
            EventLogger.Companion.logEventParams(KxbServices.getStatLogger(), "kxb_v2_load_result", map, true);
          }
        }
      }
    }).doOnError(new Consumer2<Throwable>() {
      @Override
      public void accept(Throwable error) {
        if (!PatchProxy.applyVoidOneRefs(error, this, getClass(), "1")) {
          logMessage$default(BundleManager.this, "load bundle failed: " + bundleId + ", minVersion=" + minVersion, null, 2, null);
          LoadResultReporter reporter = LoadResultReporter.INSTANCE;
          PlatformType platformType = BundleManager.this.platformType;
          long startTime = loadStartTime.element;
          long currentTimeMillis = System.currentTimeMillis();
          boolean patchUpdate = patchTaskRecord.isPatchUpdate();
          String failedBundleId = bundleId;
          Objects.requireNonNull(reporter);
          if (!PatchProxy.isSupport(LoadResultReporter.class) || !PatchProxy.applyVoid(new Object[]{platformType,
              Boolean.valueOf(localOnly), Long.valueOf(startTime), Long.valueOf(currentTimeMillis),
              Boolean.valueOf(patchUpdate), failedBundleId}, reporter, LoadResultReporter.class, "2")) {
            Intrinsics.checkNotNullParameter(platformType, "platformType");
            Intrinsics.checkNotNullParameter(failedBundleId, "bundleId");
            // Failure events carry the requested id because no BundleInfo exists to describe.
            Map<String, Object> map = reporter.buildParams(0, localOnly, platformType, startTime, currentTimeMillis, patchUpdate);
            map.put("bundleId", failedBundleId);
            map.put("low_disk_state", reporter.getLowDiskState());
            EventLogger.Companion.logEventParams(KxbServices.getStatLogger(), "kxb_v2_load_result", map, true);
          }
        }
      }
    });
    Intrinsics.checkNotNullExpressionValue(result, "Observable.concatDelayEr…undleId\n        )\n      }");
    return result;
  }

  /**
   * Requests the bundle from the network updater, keeps the first bundle of the response tagged
   * NETWORK, and falls back to the installed store on any error. The Single errors only if that
   * fallback also fails.
   */
  public final Single<BundleInfo> updateBundleFromNetwork(final String bundleId, final DownloadPriority downloadPriority, final int minVersion, final Boolean fallbackEnabled, boolean trackLoad, final PatchTaskRecord patchTaskRecord, final UpdateListener updateListener) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object apply = PatchProxy.apply(new Object[]{bundleId, downloadPriority, Integer.valueOf(minVersion), fallbackEnabled, Boolean.valueOf(trackLoad), patchTaskRecord, updateListener}, this, BundleManager.class, "10");
      if (apply != PatchProxyResult.class) {
        return (Single) apply;
      }
    }
    // An empty id fails at once with INVALID_PARAM_ERROR, before tracking and without the
    // fallback.
    if (bundleId.length() == 0) {
      Logger.LoggerDefaults.warn(LoggerService.getLogger(), "update from network failed, bundleId should not be empty", null, 2, null);
      Single<BundleInfo> error = Single.error(new KxbException(KxbExceptionCode.INVALID_PARAM_ERROR, "bundleId should not be empty", null, 4, null));
      Intrinsics.checkNotNullExpressionValue(error, "Single.error(error)");
      return error;
    }
    if (trackLoad) {
      BundleLoadTracker.INSTANCE.trackLoad(this.platformType, bundleId);
    }
    // Subscription, and so the flatMap that starts the request, runs on the Android main thread.
    Single<BundleInfo> onErrorResumeNext = Single.just(bundleId).subscribeOn(AndroidSchedulers.mainThread()).flatMap(new ThrowingFunction<String, SingleSource<? extends BundleGroup>>() {
      @Override
      @NotNull
      public final SingleSource<? extends BundleGroup> apply(@NotNull String id) {
        Object apply = PatchProxy.applyOneRefs(id, this, getClass(), "1");
        if (apply != PatchProxyResult.class) {
          return (SingleSource) apply;
        }
        Intrinsics.checkNotNullParameter(id, "it");
        KxbConfig config = KxbConfig.instance;
        Objects.requireNonNull(config);
        Object forbidden = PatchProxy.apply(config, KxbConfig.class, "16");
        Single<BundleGroup> request;
        // Config switch kxb_forbidden_enter_page_request, default false. When it is on, no request
        // is made and the Single fails with FORBIDDEN_ENTER_PAGE_REQUEST_ERROR.
        if ((Boolean) (forbidden == PatchProxyResult.class
            ? config.getConfigValue("kxb_forbidden_enter_page_request", boolean.class, Boolean.FALSE) : forbidden)) {
          request = Single.error(new KxbException(KxbExceptionCode.FORBIDDEN_ENTER_PAGE_REQUEST_ERROR, "request is forbidden.", null, 4, null));
          Intrinsics.checkNotNullExpressionValue(request, "Single.error(exception)");
        } else {
          // Errors from here, including the forbidden switch, and an empty group rejected by
          // NetworkBundleMapper all reach the fallback below.
          request = BundleManager.this.remoteBundleFetcher.update(id, downloadPriority, false, false, minVersion, fallbackEnabled, patchTaskRecord, updateListener);
        }
        return request;
      }
    }).map(NetworkBundleMapper.INSTANCE).onErrorResumeNext(new ThrowingFunction<Throwable, SingleSource<? extends BundleInfo>>() {
      // Falls back to an installed bundle when the network update fails.
      @Override
      public final SingleSource<? extends BundleInfo> apply(@NotNull Throwable error) {
        Object apply = PatchProxy.applyOneRefs(error, this, getClass(), "1");
        if (apply != PatchProxyResult.class) {
          return (SingleSource) apply;
        }
        Intrinsics.checkNotNullParameter(error, "it");
        BundleManager bundleManager = BundleManager.this;
        String fallbackBundleId = bundleId;
        int requiredVersion = minVersion;
        Boolean fallbackFlag = fallbackEnabled;
        Objects.requireNonNull(bundleManager);
        if (PatchProxy.isSupport(BundleManager.class)) {
          Object applyFourRefs = PatchProxy.applyFourRefs(error, fallbackBundleId, Integer.valueOf(requiredVersion), fallbackFlag, bundleManager, BundleManager.class, "11");
          if (applyFourRefs != PatchProxyResult.class) {
            return (Single) applyFourRefs;
          }
        }
        // Rules in order: DUMMY_FALLBACK_LOCAL_BUNDLE_ERROR ignores filters,
        // MIN_BUNDLE_VERSION_CHECK_ERROR keeps them, then a non-null fallbackEnabled decides. With
        // no flag, filters are kept only for ids on the config's notFallbackList.
        Object applyThreeRefs = PatchProxy.applyThreeRefs(error, fallbackBundleId, fallbackFlag, bundleManager, BundleManager.class, "12");
        // When true, any installed version may be used; otherwise the usual filters apply.
        boolean ignoreFilters;
        if (applyThreeRefs != PatchProxyResult.class) {
          ignoreFilters = (Boolean) applyThreeRefs;
        } else if (error instanceof KxbException && ((KxbException) error).getCode() == KxbExceptionCode.DUMMY_FALLBACK_LOCAL_BUNDLE_ERROR) {
          ignoreFilters = true;
        } else if (error instanceof KxbException && ((KxbException) error).getCode() == KxbExceptionCode.MIN_BUNDLE_VERSION_CHECK_ERROR) {
          ignoreFilters = false;
        } else if (fallbackFlag != null) {
          ignoreFilters = fallbackFlag;
        } else {
          KxbConfig config = KxbConfig.instance;
          Objects.requireNonNull(config);
          Object applyOneRefs = PatchProxy.applyOneRefs(fallbackBundleId, config, KxbConfig.class, "13");
          if (applyOneRefs != PatchProxyResult.class) {
            ignoreFilters = (Boolean) applyOneRefs;
          } else {
            Intrinsics.checkNotNullParameter(fallbackBundleId, "bundleId");
            Object blockList = PatchProxy.apply(config, KxbConfig.class, "2");
            // Example: fallbackEnabled null and the id on notFallbackList give false, so the
            // installed bundle must pass bundleMatchers and any VersionFilter.
            ignoreFilters = !((List) (blockList == PatchProxyResult.class ? KxbConfig.notFallbackList.getValue() : blockList)).contains(fallbackBundleId);
          }
        }
        List list;
        if (ignoreFilters) {
          // An empty filter list is handed to queryInstalledBundle, which still picks the highest
          // installed version.
          list = CollectionsKt.emptyList();
        } else {
          ArrayList arrayList = new ArrayList<>();
          list = arrayList;
          arrayList.addAll(bundleManager.bundleMatchers);
          // With minVersion 12, VersionFilter(12) is added after the platform and validity
          // filters. With -1, none is added.
          if (requiredVersion != -1) {
            arrayList.add(new VersionFilter(requiredVersion));
          }
        }
        // Fallback query without tracking. The consumers get the id, and on failure also the
        // original network error.
        Single<BundleInfo> doOnError = bundleManager.queryInstalledBundle(fallbackBundleId, list, false).doOnSuccess(new FallbackSuccessConsumer<>(bundleManager, fallbackBundleId)).doOnError(new FallbackFailureConsumer<>(bundleManager, fallbackBundleId, error));
        Intrinsics.checkNotNullExpressionValue(doOnError, "queryInstalledBundleInte…      throw error\n      }");
        return doOnError;
      }
    });
    Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "Single.just(bundleId)\n  …nFallbackEnabled)\n      }");
    return onErrorResumeNext;
  }
}
