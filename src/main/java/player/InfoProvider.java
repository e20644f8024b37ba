/*
 * Supplies a PlayerInfo that callers may treat as never null.
 */
package player;

import org.jetbrains.annotations.NotNull;

public interface InfoProvider {
  @NotNull PlayerInfo getInfo();
}
