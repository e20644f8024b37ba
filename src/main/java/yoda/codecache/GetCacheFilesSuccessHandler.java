/*
 * Success callback of the delayed missing-cache check in getCodeCacheFiles. It logs the success
 * and passes MissingCacheGenerator's infos to startCodeCacheGenerateService, which returns early
 * when the list is empty.
 */
package yoda.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.Logger;

import java.util.List;

public final class GetCacheFilesSuccessHandler<T> implements Consumer {

  public static final GetCacheFilesSuccessHandler INSTANCE = new GetCacheFilesSuccessHandler<>();

  @Override
  public void accept(Object o) {
    List it = (List) o;
    if (!PatchProxy.applyVoidOneRefs(it, this, GetCacheFilesSuccessHandler.class, "1")) {
        Logger.d("YodaCodeCache", "getCodeCacheFiles: generateMissingCache success");
        YodaCodeCache.INSTANCE.startCodeCacheGenerateService(it);
    }
  }
}
