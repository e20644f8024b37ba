/*
 * Holds one shared instance and a public array of two event key strings, "more" and "jsEvent".
 */
package app.layout.util;

import org.jetbrains.annotations.NotNull;

public final class EventKeys {

  @NotNull
  public static final EventKeys INSTANCE = new EventKeys();
  public static final String keys[] = {"more", "jsEvent"};
}
