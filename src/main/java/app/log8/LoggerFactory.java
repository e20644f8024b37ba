/*
 * Each call builds a new LevelLogger: level 6 for create and getLogger, the given level otherwise;
 * tags are ignored.
 */
package app.log8;

import logimpl.LevelLogger;

public class LoggerFactory implements LoggerSupplier {

  @Override
  public Logger2 create() {
    return new LevelLogger(6);
  }

  @Override
  public Logger2 getLoggerWithLevel(String tag, int level) {
    return new LevelLogger(level);
  }

  @Override
  public Logger2 getLogger(String tag) {
    return create();
  }

}
