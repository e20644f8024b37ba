/*
 * Routes the event bus library's info, warn, error and debug calls to the app logger at the same
 * level, each under one fixed module tag together with the caller's tag and message.
 */
package app.base2;

import com.kwai.logger.KwaiLog;

import app.eventbus.LogFacade;

public class EventBusLogPrinter implements LogFacade.LogPrinter {
  @Override
  public void i(String tag, String message) {
    KwaiLog.info("KEventBusSDK", tag, message);
  }

  @Override
  public void w(String tag, String message) {
    KwaiLog.warn("KEventBusSDK", tag, message);
  }

  @Override
  public void e(String tag, String message) {
    KwaiLog.error("KEventBusSDK", tag, message);
  }

  @Override
  public void d(String tag, String message) {
    KwaiLog.debug("KEventBusSDK", tag, message);
  }
}
