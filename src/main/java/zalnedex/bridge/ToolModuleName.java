/*
 * Returns "tool" for any ClientLogBridge argument, null included.
 */
package zalnedex.bridge;

public final class ToolModuleName {
  public static String getToolName(ClientLogBridge bridge) {
    return "tool";
  }
}
