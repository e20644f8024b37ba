/*
 * Declares three callbacks: one taking timers as an array, one taking a time, one taking a warning
 * message.
 */
package app.bridge7;

import com.facebook.react.bridge.WritableArray;

/**
 * Interface for timer callbacks.
 */
public interface TimerCallbacks {
  void callTimers(WritableArray timers);

  void callIdleCallbacks(double time);

  void emitTimeDriftWarning(String warningMessage);
}
