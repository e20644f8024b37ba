/*
 * Final class that exposes one shared instance, created eagerly, through its static instance
 * field.
 */
package app.detail.store;

import org.jetbrains.annotations.NotNull;

public final class Holder {
  @NotNull
  public static final Holder instance = new Holder();
}
