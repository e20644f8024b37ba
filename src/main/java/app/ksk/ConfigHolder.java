/*
 * Holds one shared ConfigHolder instance, created eagerly at class load.
 */
package app.ksk;

public final class ConfigHolder {
  public static final ConfigHolder INSTANCE = new ConfigHolder();
}
