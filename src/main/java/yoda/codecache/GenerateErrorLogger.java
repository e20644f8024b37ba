/*
 * Error callback of the generate pipeline in YodaCodeCache.generateCodeCache. It prints the
 * throwable's stack trace under the YodaCodeCache tag, unless the PatchProxy hook handles the
 * call.
 */
package yoda.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class GenerateErrorLogger<T> implements Consumer {

  public static final GenerateErrorLogger INSTANCE = new GenerateErrorLogger<>();

  @Override
  public void accept(Object o) {
    Throwable it = (Throwable) o;
    if (!PatchProxy.applyVoidOneRefs(it, this, GenerateErrorLogger.class, "1")) {
        Logger.printStackTrace("YodaCodeCache", it);
    }
  }
}
