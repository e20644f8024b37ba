/*
 * Static helpers that take a ConfigListener along with either a removed key or a changed key and
 * its value.
 */
package config.sync;

public final class ConfigListenerHelper {

  public static void dispatchRemoved(ConfigListener listener, String key) {
  }

  public static void dispatchChanged(ConfigListener listener, String key, String value) {
  }
}
