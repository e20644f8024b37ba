/*
 * Gson-mapped settings whose min_cache_time is set to 0 by the constructor; PerformanceOptManager
 * loads this object from storage under the yoda_performance_opt_config key and replaces it when an
 * updated value arrives.
 */
package yoda.cache;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class PerformanceOptConfig {
  @SerializedName("min_cache_time")
  @Nullable
  @JvmField
  public Integer minCacheTime;

  public PerformanceOptConfig() {
    if (PatchProxy.applyVoid(this, PerformanceOptConfig.class, "1")) {
      return;
    }
    minCacheTime = 0;
  }
}
