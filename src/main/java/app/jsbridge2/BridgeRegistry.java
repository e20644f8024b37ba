/*
 * Holds one shared registry instance and a settable static factory, which stays null until
 * something assigns it.
 */
package app.jsbridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BridgeRegistry {
  @NotNull
  public static final BridgeRegistry instance = new BridgeRegistry();

  @Nullable
  public static BridgeFactory factory;
}
