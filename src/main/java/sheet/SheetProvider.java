/*
 * Supplies a sheet's height, the style resource for given attributes, and whether the sheet is
 * cancelable.
 */
package sheet;

public interface SheetProvider {
  int getHeight();

  int getStyleResId(BridgeModuleSpec paramBridgeModule1);

  boolean isCancelable();
}
