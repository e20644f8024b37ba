/*
 * Receives per-key notices when a config value changes or is removed.
 */
package config.sync;

/**
 * 配置监听器
 */
public interface ConfigListener {

  void onRemoved(String key);

  void onChanged(String key, String value);
}
