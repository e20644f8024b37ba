/*
 * Logging interface with one- to three-argument methods per level; implementations supply every
 * abstract method, and the default methods only forward to them. Some defaults route to the
 * two-argument form and others to the three-argument form with a null throwable.
 */
package app.log8;

public interface Logger2 {

  void d(String msg);

  void d(String tag, String msg);

  void e(String msg);

  void e(String tag, String msg);

  void info(String msg);

  void i(String tag, String msg);

  void verbose(String msg);

  void v(String tag, String msg);

  void warn(String msg);

  void w(String tag, String msg);

  void e(String tag, String msg, Throwable tr);

  void v(String tag, String msg, Throwable tr);

  void w(String tag, String msg, Throwable tr);

  void i(String tag, String msg, Throwable tr);

  void d(String tag, String msg, Throwable tr);

  void e(String msg, Throwable tr);

  void errorThrowable(Throwable tr);

  /**
   * Goes to the three-argument i with a null throwable, not to i(tag, msg).
   */
  default void infoTagged(String tag, String msg) {
    i(tag, msg, null);
  }

  default void errorTaggedWithThrowable(String tag, String msg, Throwable tr) {
    e(tag, msg, tr);
  }

  /**
   * Forwards to the two-argument i, so an implementation may treat it differently from infoTagged.
   */
  default void info(String tag, String msg) {
    i(tag, msg);
  }
  default void error(String tag, String msg, Throwable tr) {
    e(tag, msg, tr);
  }

  default void error(String tag, String msg) {
    e(tag, msg);
  }

  default void debug(String tag, String msg) {
    d(tag, msg);
  }

  default void warn(String tag, String msg, Throwable tr) {
    w(tag, msg, tr);
  }
}
