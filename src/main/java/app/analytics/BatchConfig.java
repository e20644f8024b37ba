/*
 * Holds the batching switches read from JSON: whether summarizing on the server is on, and for
 * each event key whether the client batches that event itself.
 */
package app.analytics;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BatchConfig {

  /**
   * 是否需要服务端聚合
   * 默认为true
   */
  @SerializedName("summary")
  public boolean sampleSummarized = true;

  /**
   * 哪个事件需要客户端本地聚合
   */
  @SerializedName("native_batch")
  @NotNull
  public Map<String, Boolean> nativeBatchMap;

  @NotNull
  public final Map<String, Boolean> getNativeBatchMap() {
    return this.nativeBatchMap;
  }

  public final boolean isSampleSummarized() {
    return this.sampleSummarized;
  }

  public BatchConfig() {
    // Starts as an empty concurrent map, so a new instance can answer lookups from several threads
    // before any keys are set.
    this.nativeBatchMap = new ConcurrentHashMap();
  }

  /**
   * 是端上本地聚合事件
   */
  public final boolean isNativeBatch(@Nullable String key) {
    // A null key, an unknown key and a key mapped to null all count as not batched. For example, a
    // map of {"a": true} gives true for "a" and false for "b".
    if (key != null) {
      Boolean item = this.nativeBatchMap.get(key);
      if (item != null) {
        return item.booleanValue();
      }
    }
    return false;
  }
}
