package app.log8;

/**
 * Decides per tag and message pair, so one tag can be partly filtered.
 */
public interface TagFilter {

  /**
   *
   * @param tag TAG
   * @param msg 日志内容
   * @return true - 应该打印日志
   */
  boolean shouldLog(final String tag, final String msg);
}
