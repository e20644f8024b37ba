/*
 * Runs one cleanup pass over every bundle the BundleDao returns. It splits them by the state of
 * their main bundle. For the non-zero-state ones it logs each, deletes its directory tree, and
 * then passes their main bundle records to upsertBundles. The state-0 ones go to
 * BundleCleaner.cleanBundleDirs for the manager's platform, unless KxbConfig's clean-unbind option
 * is on.
 */
package app.bundle2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.bundle.cleanup.BundleCleaner;
import app.kxb.KxbConfig;
import app.kxb.Logger;
import app.kxb.LoggerService;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes the deleted bundles from disk and db, then cleans the dirs of the reserved bundles.
 */
public final class CleanDeletedTask implements Runnable {

  public final BundleDao bundleDao;
  public final PlatformBundleManager manager;

  public CleanDeletedTask(PlatformBundleManager manager, BundleDao bundleDao) {
    this.manager = manager;
    this.bundleDao = bundleDao;
  }

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, CleanDeletedTask.class, "1")) {
      return;
    }
    Iterable<BundleEntity> all = bundleDao.getAll();
    // PatchProxy may supply the whole split through a PlatformBundleManager hook. Otherwise the
    // loop below builds it, and both lists keep the DAO's order.
    Object patchedPair = PatchProxy.applyOneRefs(all, manager, PlatformBundleManager.class, "24");
    Pair<List<BundleEntity>, List<BundleEntity>> pair;
    if (patchedPair != PatchProxyResult.class) {
      pair = (Pair<List<BundleEntity>, List<BundleEntity>>) patchedPair;
    } else {
      // State 0 keeps the bundle, any other state marks it as deleted
      List<BundleEntity> reservedList = new ArrayList<>();
      List<BundleEntity> deletedList = new ArrayList<>();
      for (BundleEntity entity : all) {
        if (entity.getMainBundle().getState() == 0) {
          reservedList.add(entity);
          continue;
        }
        deletedList.add(entity);
      }
      pair = new Pair<>(reservedList, deletedList);
    }
    List<BundleEntity> reserved = pair.component1();
    List<BundleEntity> deleted = pair.component2();
    // This step runs only when the PatchProxy hook did not already handle it and at least one
    // bundle is in the deleted list. Directories are removed first, and the DAO is called after
    // that.
    if (!PatchProxy.applyVoidTwoRefs(bundleDao, deleted, manager, PlatformBundleManager.class, "25") && !deleted.isEmpty()) {
      for (BundleEntity entity : deleted) {
        Logger.DefaultImpls.log(LoggerService.getLogger(), "clean deleted bundle: " + entity, null, 2, null);
        String dirPath = entity.getDirPath();
        // A null dirPath throws here, which ends the pass before upsertBundles and the
        // reserved-dir cleanup run.
        Intrinsics.checkNotNull(dirPath);
        FilesKt.deleteRecursively(new File(dirPath));
      }
      // The list is pre-sized to the number of deleted bundles, one main bundle record per entity.
      List<MainBundleEntity> mainBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deleted, 10));
      for (BundleEntity entity : deleted) {
        mainBundles.add(entity.getMainBundle());
      }
      bundleDao.upsertBundles(mainBundles);
    }
    // This also runs when the removal step was skipped, and the reserved list is passed even when
    // it is empty.
    if (!KxbConfig.Companion.isCleanUnbindOpt()) {
      BundleCleaner.INSTANCE.cleanBundleDirs(manager.platformType, reserved);
    }
  }
}
