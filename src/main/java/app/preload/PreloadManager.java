/*
 * Starts a background update for one platform or for all of them, joins the updates into one
 * Single, and keeps the running subscription in currentPreload. Before starting, startPreload
 * checks whether the previous session is still running and, by the configured strategy, skips the
 * new run, cancels the old one, or runs alongside it. A failure on one platform is logged and
 * turned into an empty BundleGroup, so the others continue. When the joined Single ends,
 * PreloadTimeCache is marked as preloaded.
 */
package app.preload;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;

import app.kxb.KxbConfig;
import app.kxb2.PatchTaskRecord;
import app.kxb2.UpdaterProvider;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.Nullable;

import plugin.bundle.BundleGroup;

/**
 * Starts preloads and keeps the session of the latest one.
 */
public final class PreloadManager {
  public static final PreloadManager INSTANCE = new PreloadManager();
  /**
   * Read at the start of startPreload and replaced at its end; volatile so a call on another
   * thread sees the latest session.
   */
  public static volatile PreloadSession currentPreload;

  public final void startPreload(@Nullable PlatformType platformType) {
    if (PatchProxy.applyVoidOneRefs(platformType, this, PreloadManager.class, "2")) {
      return;
    }
    if (!PatchProxy.applyVoidOneRefs(platformType, this, PreloadManager.class, "3")) {

      PreloadSession session = currentPreload;
      Disposable lastPreload = null;

      if (session != null) {
        lastPreload = session.getPreloadDisposable();
      }

      // A disposed subscription counts as finished, whether it completed, failed or was cancelled.
      if (lastPreload != null && !lastPreload.isDisposed()) {
        PreloadLogger.logDefault(PreloadLogger.INSTANCE, null, "last preload is not finished", null, 4, null);
        // Strategy 1 returns without starting. Strategy 2 disposes the old subscription, which
        // also runs its doFinally, then continues. Strategy 0 continues while the old run goes on.
        // Any other value continues like 0 but logs nothing.
        switch (KxbConfig.INSTANCE.getLastPreloadNotFinishStrategy()) {
          case 1:
            PreloadLogger.logDefault(PreloadLogger.INSTANCE, null, "ignore last preload, cancel new preload", null, 4, null);
            return;
          case 2:
            lastPreload.dispose();
            PreloadLogger.logDefault(PreloadLogger.INSTANCE, null, "cancel last preload, start new preload", null, 4, null);
            break;
          case 0:
            PreloadLogger.logDefault(PreloadLogger.INSTANCE, null, "ignore last preload, start new preload", null, 4, null);
            break;
        }
      }

      // A null platform expands to every PlatformType value; otherwise only the given one is used.
      List<PlatformType> list = (platformType == null) ? ArraysKt.toList(PlatformType.values()) : CollectionsKt.listOf(platformType);

      if (list.isEmpty()) {
        PreloadLogger.logDefault(PreloadLogger.INSTANCE, null, "preload not allowed, just return.", null, 4, null);
        return;
      }

      // True only when more than one platform runs; the value is passed to every updater call.
      final boolean isMultiStepContext = list.size() > 1;


      // One update step record per platform.
      Map<PlatformType, PatchTaskRecord> map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10)), 16));
      // The map keeps insertion order, so the records stored in the session follow the order of
      // the platform list.
      for (Object obj : list) {
        PlatformType platformType1 = (PlatformType) obj;
        PatchTaskRecord patchRecord = new PatchTaskRecord();
        map.put(platformType1, patchRecord);
      }

      ArrayList<Single<?>> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

      for (Object obj : list) {
        PlatformType platformType2 = (PlatformType) obj;
        PatchTaskRecord patchRecord = map.get(platformType2);

        // The record created above goes into this update, and the same object is later kept in the
        // session.
        Single performUpdate = UpdaterProvider.INSTANCE.getUpdater(platformType2)
            .update("", DownloadPriority.Low, true, isMultiStepContext, -1, null, patchRecord, null);
        PreloadFailureConsumer<Throwable> condition = new PreloadFailureConsumer(platformType2);
        // doOnError logs first, then onErrorReturnItem replaces the error with an empty
        // BundleGroup, so one failing platform does not end the zip for the rest.
        arrayList.add(performUpdate.doOnError(condition).onErrorReturnItem(new BundleGroup(CollectionsKt.emptyList())));
      }


      // Zip waits for every platform, the mapper reduces the results to true, and doFinally raises
      // the preloaded flag once the joined Single ends or is disposed.
      Single<Boolean> zip = Single
          .zip(arrayList, PreloadResultMapper.INSTANCE)
          .doFinally(MarkPreloadReadyAction.INSTANCE);

      PreloadSuccessConsumer<Boolean> success = new PreloadSuccessConsumer<>(platformType);
      PreloadErrorConsumer<Throwable> next = new PreloadErrorConsumer<>(platformType);
      // Both handlers get the requested platform type, which is null for an all-platform run and
      // is logged as "[all]".
      Disposable preloadDisposable = zip.subscribe(success, next);

      // Replaces the previous session even when strategy 0 left the old run going, so that run can
      // no longer be reached from here.
      currentPreload = new PreloadSession(preloadDisposable, CollectionsKt.toList(map.values()));
    }
  }


  /**
   * Unwraps a CompositeException to its first inner throwable so the log shows that failure; an
   * empty list, or any other exception type, is logged as given.
   */
  public final void handleFailure(PlatformType platformType, Throwable it) {
    if (PatchProxy.applyVoidTwoRefs(platformType, it, this, PreloadManager.class, "4")) {
      return;
    }

    CompositeException compositeException = (it instanceof CompositeException) ? (CompositeException) it : null;

    Throwable throwable = it;
    if (compositeException != null) {
      List<Throwable> list = compositeException.getExceptions();
      if (list != null) {
        Throwable findException = CollectionsKt.firstOrNull(list);
        if (findException != null) {
          throwable = findException;
        }
      }
    }

    PreloadLogger.INSTANCE.log(platformType, "preload failed", throwable);

  }
}
