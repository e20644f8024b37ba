/*
 * Contract for building a bridge for a business type and ID; the result may be null.
 */
package app.jsbridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BridgeFactory {
  @Nullable
  JsBridge createBridge(@NotNull String bizType, @NotNull String bizID);
}
