package app.bundle3;

import org.jetbrains.annotations.NotNull;

@kotlin.e_2
public interface PreloadEnvironmentProvider {
  /**
   * Declared non-null, yet config and listener inside may be null.
   */
  @NotNull
  PreloadEnvironment getEnvironment();
}
