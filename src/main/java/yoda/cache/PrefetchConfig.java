/*
 * Gson-mapped prefetch rule, loaded as a list by PerformanceOptManager under
 * yoda_performance_opt_url_config. All fields are nullable. The constructor sets prefetch type,
 * minimum cache time and prefetch duration to 0, while the Boolean flags, the hy id lists and the
 * rule map stay null until JSON fills them.
 */
package yoda.cache;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class PrefetchConfig {
  @SerializedName("hy_ids")
  @Nullable
  @JvmField
  public List<String> hyIds;

  @SerializedName("enable")
  @Nullable
  @JvmField
  public Boolean enable;

  @SerializedName("prefetch")
  @Nullable
  @JvmField
  public Boolean prefetch;

  /**
   * Maps each string key to a list of string-to-string maps.
   */
  @SerializedName("rules_url")
  @Nullable
  @JvmField
  public Map<String, ? extends List<? extends Map<String, String>>> ruleUrls;

  @SerializedName("prefetch_type")
  @Nullable
  @JvmField
  public Integer prefetchType;

  @SerializedName("high_priority_hy_ids")
  @Nullable
  @JvmField
  public List<String> highHyIds;

  @SerializedName("min_cache_time")
  @Nullable
  @JvmField
  public Integer minCacheTime;

  @SerializedName("ks_offline_enable")
  @Nullable
  @JvmField
  public Boolean ksOfflineEnable;

  @SerializedName("prefetch_duration")
  @Nullable
  @JvmField
  public Integer prefetchDuration;

  public PrefetchConfig() {
    if (PatchProxy.applyVoid(this, PrefetchConfig.class, "1")) {
      return;
    }
    prefetchType = 0;
    minCacheTime = 0;
    prefetchDuration = 0;
  }
}
