/*
 * Static shortcuts that route every call to one of Logger2's three-argument methods, filling in an
 * empty tag for untagged variants and a null throwable where none is given.
 */
package app.log8;

/**
 * Default implementations of {@link Logger2}.
 */
public final class LogUtil {

  /**
   * Sends an empty tag and an empty message with the throwable to e.
   */
  public static void errorThrowable(Logger2 logger, Throwable tr) {
    logger.e("", "", tr);
  }

  public static void warn(Logger2 logger, String msg) {
    logger.w("", msg, null);
  }

  public static void warnTagged(Logger2 logger, String tag, String msg) {
    logger.w(tag, msg, null);
  }

  public static void info(Logger2 logger, String msg) {
    logger.i("", msg, null);
  }

  public static void infoTagged(Logger2 logger, String tag, String msg) {
    logger.i(tag, msg, null);
  }

  public static void error(Logger2 logger, String msg) {
    logger.e("", msg, null);
  }

  public static void debug(Logger2 logger, String msg) {
    logger.d("", msg, null);
  }

  public static void debugTagged(Logger2 logger, String tag, String msg) {
    logger.d(tag, msg, null);
  }

  public static void verbose(Logger2 logger, String msg) {
    logger.v("", msg, null);
  }

  public static void verboseTagged(Logger2 logger, String tag, String msg) {
    logger.v(tag, msg, null);
  }

  public static void errorTagged(Logger2 logger, String tag, String msg) {
    logger.e(tag, msg, null);
  }

  /**
   * Unlike errorThrowable, keeps the message; a null logger throws NullPointerException in any of
   * these helpers.
   */
  public static void errorWithThrowable(Logger2 logger, String msg, Throwable tr) {
    logger.e("", msg, tr);
  }
}
