package evmero.report;

public final class DefaultFlags {
  public static final Boolean FALSE_FLAG = Boolean.valueOf(false);
  /**
   * Same Boolean instance as FALSE_FLAG.
   */
  public static final Boolean DISABLED_FLAG = FALSE_FLAG;
  /** When on, only sensitive logs are encrypted unless the config asks for all. */
  public static boolean useSensitiveEncryptSwitch;
}
