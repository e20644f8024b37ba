/*
 * Per-package step of checkImportantCodeCache. For each MatchInfo emitted after flattening, it
 * resolves the package's offline folder through OfflinePackageHandler and calls generateCodeCache
 * with that package's hyId and version. The switch, init, webview and low-disk checks in
 * generateCodeCache still apply to each package.
 */
package yoda.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import offline.MatchInfo;

import yoda.offline.OfflinePackageHandler;

public final class ImportantCacheGenerator<T> implements Consumer {

  public static final ImportantCacheGenerator INSTANCE = new ImportantCacheGenerator<>();

  @Override
  public void accept(Object o) {
    MatchInfo it = (MatchInfo) o;
    if (!PatchProxy.applyVoidOneRefs(it, this, ImportantCacheGenerator.class, "1")) {
        String hyId = it.hyId;
        YodaCodeCache instance = YodaCodeCache.INSTANCE;
        String absolutePath = OfflinePackageHandler.Companion.getPackageFolder(hyId).getAbsolutePath();
        instance.generateCodeCache(hyId, absolutePath, it.version);
    }
  }
}
