/*
 * Works out, on the cache scheduler, which js files of one offline package still lack a code
 * cache, and returns them as a list of cache infos. It lists the js files already in the package's
 * cache dir, keys each by its path relative to that dir, and passes that map to
 * YodaCodeCache.buildMissingCodeCacheInfos together with the package's eligible offline files. A
 * non-empty result also updates the cache dir's modification time.
 */
package yoda.codecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CodeCacheGenerateTask implements Callable {

  public final String hyId;
  public final String offlineDir;

  public CodeCacheGenerateTask(String hyId, String offlineDir) {
    this.hyId = hyId;
    this.offlineDir = offlineDir;
  }

  @Override
  public Object call() {
    // Any value other than the PatchProxyResult.class marker means the hook handled the call, and
    // that value is returned as the list.
    Object patchResult = PatchProxy.apply(this, CodeCacheGenerateTask.class, "1");
    Collection result;
    if (patchResult != PatchProxyResult.class) {
      result = (List) patchResult;
    } else {
      YodaCodeCache instance = YodaCodeCache.INSTANCE;
      String hyId = this.hyId;
      String offlineDir = this.offlineDir;
      // The hook is checked a second time under YodaCodeCache's own id for this step, so either
      // check can supply the list.
      Object generateResult = PatchProxy.applyTwoRefs(hyId, offlineDir, instance, YodaCodeCache.class, "13");
      if (generateResult != PatchProxyResult.class) {
        result = (List) generateResult;
      } else {
        Map<String, File> offlinePackageFiles = instance.getOfflinePackageFiles(hyId, offlineDir);

        File packageDir = instance.getPackageDir(hyId);

        // Mask 2 forces removeEmptyDir to false, so scanning the cache here never deletes empty
        // sub-dirs.
        Iterable cachedJsFiles = YodaCodeCache.getAllJsFilesDefault(instance, packageDir, false, 2, null);

        ArrayList dest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cachedJsFiles, 10));

        for (File it : (Iterable<File>) cachedJsFiles) {
          String absolutePath = it.getAbsolutePath();
          // Cache keys take the same relative-path form as the offline map's keys, which is what
          // lets the two maps be matched by key.
          String relativePath = YodaCodeCache.INSTANCE.getRelativePath(hyId, absolutePath);
          dest.add(new Pair(relativePath, it));
        }

        // If two cache files map to the same key, MapsKt.toMap keeps the last one.
        result = instance.buildMissingCodeCacheInfos(hyId, MapsKt.toMap(dest), offlinePackageFiles);
        // The modification time is updated only when something is missing and the dir already
        // exists.
        if (!result.isEmpty() && packageDir.exists()) {
          packageDir.setLastModified(System.currentTimeMillis());
        }
      }
    }
    return result;
  }
}
