/*
 * Error callback of the delayed missing-cache check that getCodeCacheFiles schedules. It prints
 * the failure's stack trace under the YodaCodeCache tag, unless the PatchProxy hook handles the
 * call.
 */
package yoda.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class GetCacheFilesErrorLogger<T> implements Consumer {

  public static final GetCacheFilesErrorLogger INSTANCE = new GetCacheFilesErrorLogger<>();

  @Override
  public void accept(Object o) {
    Throwable it = (Throwable) o;
    if (!PatchProxy.applyVoidOneRefs(it, this, GetCacheFilesErrorLogger.class, "1")) {
        Logger.printStackTrace("YodaCodeCache", it);
    }
  }
}
