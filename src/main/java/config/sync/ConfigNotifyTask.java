/*
 * Announces every entry of a loaded config map as changed by calling onChanged with each key and
 * its content for that key's listeners. ConfigManager queues it after its first load so listeners
 * learn the initial values.
 */
package config.sync;

import android.util.Pair;

import java.util.Map;

public final class ConfigNotifyTask implements Runnable {

  public final ConfigManager manager;
  public final Pair<Long, Map<String, Pair<String, Long>>> pair;

  public ConfigNotifyTask(ConfigManager manager, Pair<Long, Map<String, Pair<String, Long>>> pair) {
    this.manager = manager;
    this.pair = pair;
  }

  @Override
  public final void run() {
    ConfigManager manager = this.manager;
    Pair<Long, Map<String, Pair<String, Long>>> pair = this.pair;

    for (Map.Entry<String, Pair<String, Long>> entry : pair.second.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue().first;
      for (ConfigListener l : manager.getListeners(key)) {
        l.onChanged(key, value);
      }
    }
  }
}
