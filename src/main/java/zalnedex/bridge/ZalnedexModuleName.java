package zalnedex.bridge;

public final class ZalnedexModuleName {
  /**
   * Returns "zalnedex" for every argument, null included.
   */
  public static String getModuleName(BridgeModule bridgeModule) {
    return "zalnedex";
  }
}
