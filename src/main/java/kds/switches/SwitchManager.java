/*
 * Process-wide switch lookup: every getter forwards to a pluggable SwitchDelegate, and while none
 * is set it logs the key under tag "ReactNative" and returns the caller's default.
 */
package kds.switches;

import java.lang.reflect.Type;

import logging.Logger2;

public class SwitchManager {
  /**
   * Must be assigned before any cached provider in SwitchFlags is first read, or that provider
   * keeps the default for good.
   */
  public SwitchDelegate delegate;

  public static SwitchManager getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * boolean.class is passed as the Type; the default is boxed on the way in and the result unboxed
   * on return.
   */
  public boolean getBooleanFlag(String key, boolean defaultValue) {
    return getValueByName(null, key, boolean.class, defaultValue);
  }

  public <T> T getObjectValue(String key, Type T, T defaultValue) {
    return getValueByName(null, key, T, defaultValue);
  }

  public <T> T getValue(String key, Class<T> clazz, T defaultValue) {
    return getValueByName(null, key, clazz, defaultValue);
  }

  public boolean getBooleanById(int id, String key, boolean defaultValue) {
    if (delegate == null) {
      Logger2.log("ReactNative", "ReactSwitchManager has no delegate when fetching "+ key);
      return defaultValue;
    }
    return delegate.getBoolean(id, key, defaultValue);
  }

  public <T> T getValueByName(String moduleName, String key, Type T, T defaultValue) {
    if (delegate == null) {
      Logger2.log("ReactNative", "ReactSwitchManager has no delegate when fetching "+ key);
      return defaultValue;
    }
    return delegate.getValue(moduleName, key, T, defaultValue);
  }

  public static final class InstanceHolder {

    public static final SwitchManager INSTANCE = new SwitchManager();
  }
}
