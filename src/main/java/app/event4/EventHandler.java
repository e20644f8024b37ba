/*
 * Base for handlers of one engine event type: the event class is fixed at construction, and handle
 * maps an event to a TransferResult or null.
 */
package app.event4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class EventHandler<EngineEvent extends EngineResultEvent<?>> {

  @NotNull
  public final Class<EngineEvent> eventType;

  public EventHandler(@NotNull Class<EngineEvent> engineEventType) {
    Intrinsics.checkNotNullParameter(engineEventType, "engineEventType");
    this.eventType = engineEventType;
  }

  @Nullable
  public abstract TransferResult<?> handle(@NotNull EngineEvent engineEvent);
}
