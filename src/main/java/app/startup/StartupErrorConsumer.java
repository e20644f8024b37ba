/*
 * Error handler of the startup subscription. It marks startupState FAILED, reports the error
 * together with the registry's last config, and posts a FAILED StartupEvent on the default
 * EventBus.
 */
package app.startup;

import app.log.EventLogger;

import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import logreport.LogReporter;

import org.greenrobot.eventbus.EventBus;

public final class StartupErrorConsumer implements Consumer {
  public static final StartupErrorConsumer INSTANCE = new StartupErrorConsumer();

  @Override
  public final void accept(Object obj) {
    Throwable e = (Throwable) obj;
    StartupManager.startupState = StartupManager.STATUS_FAILED;
    JsonObject startupInfo = StartupTasks.configRegistry.getLastConfig();
    // With no earlier config in the registry, nothing is reported or logged, but the failure event
    // is still posted.
    if (startupInfo != null) {
      LogReporter.getInstance().report("startup_error", e + "\n" + startupInfo);
      EventLogger.logError("startup_error", e + "\n" + startupInfo);
    }
    EventBus.getDefault().post(new StartupManager.StartupEvent(StartupManager.STATUS_FAILED));
  }
}
