/*
 * Error callback of checkImportantCodeCache. Unlike the other loggers, it writes an error-level
 * line with the throwable's string form instead of its stack trace.
 */
package yoda.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class ImportantCheckErrorLogger<T> implements Consumer {

  public static final ImportantCheckErrorLogger INSTANCE = new ImportantCheckErrorLogger<>();

  @Override
  public void accept(Object o) {
    Throwable it = (Throwable) o;
    if (!PatchProxy.applyVoidOneRefs(it, this, ImportantCheckErrorLogger.class, "1")) {
        Logger.e("YodaCodeCache", "checkImportantCodeCache: " + it);
    }
  }
}
