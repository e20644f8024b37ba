package prefetch2;

import ag.c_2;

import model.PrefetchConfigModel;

/**
 * Holds the prefetch config from startup data; mPrefetchConfig may be null, and
 * PrefetchStartupConsumer logs that case.
 */
public class PrefetchConfigResponse {

  @c_2("preFetchConfig")
  public PrefetchConfigModel mPrefetchConfig;

  public PrefetchConfigResponse() {
  }
}
