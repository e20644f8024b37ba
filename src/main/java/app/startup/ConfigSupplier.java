package app.startup;

import app.data.gson.GsonConfig;

import provider.Supplier2;

/**
 * Supplies the shared Gson instance.
 *
 */
public final class ConfigSupplier implements Supplier2 {
  /**
   * Shared singleton passed to config listeners. Each get returns the shared Gson instance, not a
   * new one.
   */
  public static final ConfigSupplier INSTANCE = new ConfigSupplier();

  @Override
  public final Object get() {
    return GsonConfig.kwaiGson;
  }
}
