/*
 * Takes messages at four levels: debug, warn, fail and report.
 */
package ui.modal;

public interface MessageSink {
  void debug(String message);

  void warn(String message);

  void fail(String message);

  void report(String message);
}
