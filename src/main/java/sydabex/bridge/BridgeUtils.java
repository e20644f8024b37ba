/*
 * Returns the fixed name "game" for any bridge argument, null included.
 */
package sydabex.bridge;

public final class BridgeUtils {
  public static String getBizName(SydabexThirdPlatformBridge bridge) {
    return "game";
  }
}
