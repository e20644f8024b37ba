/*
 * Singleton Guava Supplier that returns the shared GsonConfig.GSON instance, which
 * PrefetchStartupConsumer passes to its base listener.
 */
package prefetch2;

import app.data.gson.GsonConfig;

import com.google.common.base.Supplier;

public final class ConfigManagerProvider implements Supplier {

  public static final ConfigManagerProvider instance = new ConfigManagerProvider();

  @Override
  public final Object get() {
    return GsonConfig.GSON;
  }

}
