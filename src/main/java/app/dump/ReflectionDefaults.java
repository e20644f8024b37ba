/*
 * Holds a single static companion instance that has no state or behavior.
 */
package app.dump;

import org.jetbrains.annotations.NotNull;

public final class ReflectionDefaults {
  @NotNull
  public static final Companion defaults = new Companion();

  public static final class Companion {
    public Companion() {
    }
  }
}
