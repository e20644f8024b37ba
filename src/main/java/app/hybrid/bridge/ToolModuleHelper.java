/*
 * Supplies the non-null module name "tool" for any ToolBridge passed in.
 */
package app.hybrid.bridge;

import androidx.annotation.NonNull;

public final class ToolModuleHelper {
  @NonNull
  public static String moduleName(ToolBridge toolBridge) {
    return "tool";
  }
}
