/*
 * Logging contract with tagged info and warn messages, extra arguments and an enabled check.
 */
package app.event;

public interface DebugLogger {
  void info(String tag, String message, Object... args);

  void warn(String tag, String message, Object... args);

  boolean isEnabled();
}
