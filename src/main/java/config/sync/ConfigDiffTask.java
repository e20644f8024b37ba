/*
 * Compares a freshly loaded config map with the previous one and tells each key's listeners what
 * changed. A key that is new, or whose hash differs from the old one, triggers onChanged, and keys
 * found only in the old map trigger onRemoved.
 */
package config.sync;

import android.util.Pair;

import java.util.Map;

public final class ConfigDiffTask implements Runnable {

  public final ConfigManager manager;
  public final Pair<Long, Map<String, Pair<String, Long>>> pair;
  public final Map<String, Pair<String, Long>> configs;

  public ConfigDiffTask(ConfigManager manager, Pair<Long, Map<String, Pair<String, Long>>> pair, Map<String, Pair<String, Long>> configs) {
    this.manager = manager;
    this.pair = pair;
    this.configs = configs;
  }

  @Override
  public final void run() {
    ConfigManager manager = this.manager;
    Pair<Long, Map<String, Pair<String, Long>>> pair = this.pair;
    Map<String, Pair<String, Long>> configs = this.configs;

    // 新增或 hash 变化的配置通知变更
    for (Map.Entry<String, Pair<String, Long>> entry : pair.second.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue().first;
      Long hash = entry.getValue().second;
      // Removing the key both fetches the old entry and strikes the key off, so the second loop
      // sees only vanished keys. The old map is consumed by this.
      Pair<String, Long> oldEntry = configs.remove(key);
      // Example: old hash 5 and new hash 5 gives no call, while new hash 7 or no old entry gives
      // onChanged.
      if (oldEntry == null || !oldEntry.second.equals(hash)) {
        for (ConfigListener l : manager.getListeners(key)) {
          l.onChanged(key, value);
        }
      }
    }

    // 旧配置中剩下的已不存在，通知移除
    for (Map.Entry<String, Pair<String, Long>> e : configs.entrySet()) {
      String key = e.getKey();
      for (ConfigListener l : manager.getListeners(key)) {
        l.onRemoved(key);
      }
    }
  }
}
