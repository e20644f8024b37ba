/*
 * Gives out one shared LocationLogger, created when getInstance first loads the holder class,
 * which passes "ks.location.log" and false to BaseLogger.
 */
package location.city;

import logging.BaseLogger;

// 定位日志对象
public final class LocationLogger extends BaseLogger {
  public static final class SingletonHolder {
    public static final LocationLogger INSTANCE = new LocationLogger();
  }

  public static LocationLogger getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public LocationLogger() {
    super("ks.location.log", false);
  }
}
