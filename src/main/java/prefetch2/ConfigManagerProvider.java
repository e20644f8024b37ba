package prefetch2;

import app.data.gson.GsonConfig;

import of.a0_2;

public final class ConfigManagerProvider implements a0_2 {

  public static final ConfigManagerProvider instance = new ConfigManagerProvider();

  /**
   * Always returns the shared GsonConfig.kwaiGson instance.
   */
  @Override
  public final Object get() {
    return GsonConfig.kwaiGson;
  }

}
