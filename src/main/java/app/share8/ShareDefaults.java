/*
 * Declares only a shared static instance and has no state or behavior of its own.
 */
package app.share8;

import org.jetbrains.annotations.NotNull;

public final class ShareDefaults {

  @NotNull
  public static final ShareDefaults instance = new ShareDefaults();
}
