/*
 * Returns the height reported by the given provider and reads nothing from the style attributes.
 */
package sheet;

public final class SheetHelper {
  public static int resolveHeight(SheetProvider provider, BridgeModuleSpec styleAttrs) {
    return provider.getHeight();
  }
}
