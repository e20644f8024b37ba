/*
 * A stateless class whose only member is one shared INSTANCE.
 */
package app.comment.eggs;

import org.jetbrains.annotations.NotNull;

public final class EmptyHolder {
  @NotNull
  public static final EmptyHolder INSTANCE = new EmptyHolder();
}
