/*
 * Shared consumer of Unit values that logs an info line under the YodaXCache tag each time a value
 * arrives, recording that the memory cache was injected.
 */
package yoda.cache;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import kotlin.Unit;
import yodautil.Logger2;

public final class MemoryCacheInjectConsumer<T> implements Consumer<Unit> {
  public static final MemoryCacheInjectConsumer INSTANCE = new MemoryCacheInjectConsumer<>();

  @Override
  public void accept(Unit unit) {
    if (!PatchProxy.applyVoidOneRefs(unit, this, MemoryCacheInjectConsumer.class, "1")) {
      Logger2.info("YodaXCache", "decideInjectMemoryCache, injectMemoryCache");
    }
  }

}
