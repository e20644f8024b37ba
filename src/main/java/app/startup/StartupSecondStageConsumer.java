/*
 * doAfterNext hook: after StartupTasks.configRegistry has received a startup response, it sets
 * startupState to SECONDSTAGE and posts a StartupEvent with that state on the default EventBus.
 */
package app.startup;

import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public final class StartupSecondStageConsumer implements Consumer {
  public static final StartupSecondStageConsumer INSTANCE = new StartupSecondStageConsumer();

  @Override
  public final void accept(Object obj) {
    JsonObject rootObject = (JsonObject) obj;
    StartupManager.startupState = StartupManager.STATUS_SECONDSTAGE;
    EventBus.getDefault().post(new StartupManager.StartupEvent(StartupManager.STATUS_SECONDSTAGE));
  }
}
