/*
 * Supplies the module name "system" for any SystemBridge passed in.
 */
package app.hybrid.bridge;

public final class SystemModuleHelper {
  public static String moduleName(SystemBridge systemBridge) {
    return "system";
  }
}
