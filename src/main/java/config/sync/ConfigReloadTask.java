/*
 * Reloads stored configs when the given hash differs from the manager's global hash. It then swaps
 * in the new hash and map and queues a ConfigDiffTask against the old map.
 */
package config.sync;

import android.util.Pair;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

import java.util.Map;

public final class ConfigReloadTask implements Runnable {

  public final ConfigManager manager;
  public final long hash;

  public ConfigReloadTask(ConfigManager manager, long hash) {
    this.manager = manager;
    this.hash = hash;
  }

  @Override
  public final void run() {
    ConfigManager manager = this.manager;
    long sameHash = this.hash;
    // 全局 hash 变化时重新加载，并与旧配置比较后通知
    if (sameHash != manager.globalHash) {

      long oldGlobalHash = manager.globalHash;
      // The old map is captured before the swap because the diff task compares against it and
      // consumes it.
      Map<String, Pair<String, Long>> configs = manager.configs;

      Pair<Long, Map<String, Pair<String, Long>>> pair = manager.loadConfigs();
      manager.globalHash = pair.first;
      manager.configs = pair.second;

      KwaiLinkLog.info("KConfMain", "reload, oldGlobalHash=" + oldGlobalHash + ", newGlobalHash=" + sameHash);
      manager.getExecutor().execute(new ConfigDiffTask(manager, pair, configs));
    }
  }
}
