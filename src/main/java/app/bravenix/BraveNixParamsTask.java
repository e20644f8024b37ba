/*
 * Turns a parameter map into JSON with the shared Gson from KxbLogger and logs it under the given
 * key through the stat logger from KxbServices; KxbLogger.logEventParams schedules it.
 */
package app.bravenix;

import com.kwai.robust.PatchProxy;

import app.kxb.EventLogger;
import app.kxb.KxbServices;

import java.util.Map;

public final class BraveNixParamsTask implements Runnable {
  public final Map params;
  public final String key;
  public final boolean immediate;

  public BraveNixParamsTask(Map params, String key, boolean immediate) {
    this.params = params;
    this.key = key;
    this.immediate = immediate;
  }

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, BraveNixParamsTask.class, "1")) {
      return;
    }
    KxbLogger logger = KxbLogger.INSTANCE;

    // The map is serialized only when the task runs, so changes made to it after scheduling can
    // appear in the logged JSON.
    String paramJson = KxbLogger.gson.toJson(params);
    EventLogger eventLogger = KxbServices.getStatLogger();
    String eventKey = key;
    eventLogger.logEvent(eventKey, paramJson, immediate);
  }
}
