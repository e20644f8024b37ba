/*
 * Builds the list of high-quality offline packages that still need a code cache, as the source
 * step of checkImportantCodeCache. It reads the configured high-quality hyIds and queries the
 * offline bundle database for those packages. It then scans the code cache root for folders named
 * after those ids whose cache holds at least as many js files as the package's offline folder.
 * Packages that have such a complete folder are dropped. An empty config or an empty query yields
 * an empty list, and an unlistable root yields the full query result.
 */
package yoda.codecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import offline.MatchInfo;

import yoda.cache.CacheConfigManager;
import yoda.offline.OfflinePackageHandler;

public final class ImportantCodeCacheLoader<V> implements Callable {

  public static final ImportantCodeCacheLoader INSTANCE = new ImportantCodeCacheLoader<>();

  @Override
  public Object call() {
    Object patchResult = PatchProxy.apply(this, ImportantCodeCacheLoader.class, "1");
    List importantPackageInfo;
    if (patchResult != PatchProxyResult.class) {
      importantPackageInfo = (List) patchResult;
    } else {
      String[] importantCodeCacheHyIds = CacheConfigManager.Companion.getHighQualityHyIds();
      Logger.d("YodaCodeCache", "checkImportantCodeCache: importantCodeCache config size = " + importantCodeCacheHyIds.length);
      if (importantCodeCacheHyIds.length == 0) {
        importantPackageInfo = CollectionsKt.emptyList();
      } else {
        List importantPackageInfo1 = Yoda.get().getYodaStorage().getDatabase().getOfflineBundleDao()
            .queryOfflinePackageByPlatformIds(importantCodeCacheHyIds);
        Logger.d("YodaCodeCache", "checkImportantCodeCache: importantPackageInfo size = " + importantPackageInfo1.size());
        //已经有codecache的包不重新生成codecache
        if (importantPackageInfo1.isEmpty()) {
          importantPackageInfo = CollectionsKt.emptyList();
        } else {
          // getPackageRoot throws IllegalStateException while the tag is unset, and that fails the
          // Observable into ImportantCheckErrorLogger. listFiles returns null when the root is
          // missing or unreadable.
          File[] folders = YodaCodeCache.INSTANCE.getPackageRoot().listFiles();
          ArrayList cachedHyIdNames = null;
          if (folders != null) {
            ArrayList res = new ArrayList<>();
            for (File file : folders) {
              boolean isPredicated;
              // Only folders named after a configured high-quality hyId are checked; any other
              // folder under the root counts as not cached.
              if (ArraysKt.contains(importantCodeCacheHyIds, file.getName())) {
                YodaCodeCache instance = YodaCodeCache.INSTANCE;
                OfflinePackageHandler.Companion handler = OfflinePackageHandler.Companion;
                String name = file.getName();
                // the cache is complete when it holds at least as many js files as the offline package
                isPredicated = YodaCodeCache.getAllJsFilesDefault(instance, handler.getPackageFolder(name), false, 2, null).size()
                    <= YodaCodeCache.getAllJsFilesDefault(instance, file, false, 2, null).size();
              } else {
                isPredicated = false;
              }
              if (isPredicated) {
                res.add(file);
              }
            }
            cachedHyIdNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(res, 10));
            for (File it : (ArrayList<File>) res) {
              cachedHyIdNames.add(it.getName());
            }
          }
          // When no folder counts as complete, every queried package is kept.
          if (cachedHyIdNames == null || cachedHyIdNames.isEmpty()) {
            importantPackageInfo = importantPackageInfo1;
          } else {
            Logger.d("YodaCodeCache", "checkImportantCodeCache: cachedHyIdNames size = " + cachedHyIdNames.size());
            ArrayList res = new ArrayList<>();
            importantPackageInfo = res;
            Iterator iterator = importantPackageInfo1.iterator();
            while (iterator.hasNext()) {
              Object element = iterator.next();
              // Example: config [a, b], the query returns a and b, and folder a holds 3 cached js
              // files against 3 in a's offline folder. a is complete, so only b is returned.
              if (!cachedHyIdNames.contains(((MatchInfo) element).hyId)) {
                res.add(element);
              }
            }
          }
        }
      }
    }
    return importantPackageInfo;
  }
}
