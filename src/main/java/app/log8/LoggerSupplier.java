package app.log8;

/**
 * 日志生成器
 *
 */
public interface LoggerSupplier {

  /**
   * 创建日志目标
   *
   * @return 日志目标
   */
  Logger2 create();

  /**
   * 创建指定tag和级别日志目标
   *
   * @return 日志目标
   */
  Logger2 getLoggerWithLevel(String tag, int level);

  /**
   * 创建指定tag日志目标
   *
   * @return 日志目标
   */
  Logger2 getLogger(String tag);
}
