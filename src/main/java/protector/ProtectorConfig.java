/*
 * Logger tagged "Protector" with a false flag, created once through a nested holder class.
 */
package protector;

import logging.BaseLogger;

public final class ProtectorConfig extends BaseLogger {

  public ProtectorConfig() {
    super("Protector", false);
  }

  public static final class ProtectorInstanceHolder {
    public static final ProtectorConfig INSTANCE = new ProtectorConfig();
  }

}
