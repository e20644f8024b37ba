/*
 * Event-bus event carrying a non-null type string and the time it was created.
 */
package app.model5;

import org.jetbrains.annotations.NotNull;

import app.eventbus3.BusEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimedType extends BusEvent {
  public static final Companion companion = new Companion(null);

  @NotNull
  public final String type;
  public final long createdAt;

  @NotNull
  public final String getType() {
    return type;
  }

  public TimedType(@NotNull String type) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    this.type = type;
    // createdAt is wall-clock milliseconds taken once in the constructor, so it records
    // construction time, not when the event is posted or handled.
    createdAt = System.currentTimeMillis();
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
