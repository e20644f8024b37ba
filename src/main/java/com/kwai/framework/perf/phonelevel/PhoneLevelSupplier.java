/*
 * Hands out the shared GsonConfig.GSON instance through one singleton, which PhoneLevelConfig
 * passes to its base listener.
 */
package com.kwai.framework.perf.phonelevel;

import app.data.gson.GsonConfig;
import com.google.common.base.Supplier;

public final class PhoneLevelSupplier implements Supplier {
  public final static PhoneLevelSupplier INSTANCE = new PhoneLevelSupplier();

  @Override
  public final Object get() {
    return GsonConfig.GSON;
  }
}
