/*
 * Holds the trace lifecycle stage in one static field that starts at BEFORE_INIT; the instance
 * getter and setter both act on that shared field, and the setter throws on null.
 */
package com.kwai.performance.fluency.trace.monitor;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TraceState {
  @NotNull
  public static final TraceState INSTANCE = new TraceState();
  
  @NotNull
  public static State state = State.BEFORE_INIT;
  
  @NotNull
  public final State getState() {
    return state;
  }
  
  public final void setState(@NotNull State state) {
    Intrinsics.checkNotNullParameter(state, "<set-?>");
    TraceState.state = state;
  }
  
  public enum State {
    BEFORE_INIT, AFTER_INIT, BEFORE_BEGIN_TRACE, AFTER_BEGIN_TRACE, BEFORE_END_TRACE, AFTER_END_TRACE;
    
    State() {}
  }
}
