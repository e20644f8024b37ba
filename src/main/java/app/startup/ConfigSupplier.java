/*
 * Guava Supplier singleton that returns GsonConfig.GSON; CrowdTagConfig passes INSTANCE to its
 * config listener base class.
 */
package app.startup;

import app.data.gson.GsonConfig;

import com.google.common.base.Supplier;

/**
 * Supplies the shared Gson instance.
 *
 */
public final class ConfigSupplier implements Supplier {
  public static final ConfigSupplier INSTANCE = new ConfigSupplier();

  @Override
  public final Object get() {
    return GsonConfig.GSON;
  }
}
