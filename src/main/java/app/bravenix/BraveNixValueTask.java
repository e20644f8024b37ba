/*
 * Logs one value of any type under an event key. The value becomes a string through the patch hook
 * if one answers, as itself if it is already a String, and as Gson JSON otherwise; the string then
 * goes to the stat logger from KxbServices.
 */
package app.bravenix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.kxb.KxbServices;

public final class BraveNixValueTask implements Runnable {
  public final Object value;
  public final String eventKey;
  public final boolean immediate;

  public BraveNixValueTask(Object value, String eventKey, boolean immediate) {
    this.value = value;
    this.eventKey = eventKey;
    this.immediate = immediate;
  }

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, BraveNixValueTask.class, "1")) {
      return;
    }
    KxbLogger logger = KxbLogger.INSTANCE;
    Object value = this.value;

    // patch hook of the logger's value-to-string conversion
    Object patched = PatchProxy.applyOneRefs(value, logger, KxbLogger.class, "4");
    String valueStr;
    if (patched != PatchProxyResult.class) {
      valueStr = (String) patched;
    } else if (value instanceof String) {
      valueStr = (String) value;
    } else {
      // For example an Integer 5 becomes "5", and a null value becomes "null", since null fails
      // the instanceof check.
      String text = KxbLogger.gson.toJson(value);
      valueStr = text;
    }
      KxbServices.getStatLogger().logEvent(this.eventKey, valueStr, this.immediate);
  }
}
