/*
 * Runs ContactMapHelper.generateContactLocalMapIfNeed as a Runnable and logs any JSONException
 * instead of letting it escape the running thread.
 */
package contacts;

import app.log.ContactLogger;

import com.velbeno.gifshow.helper.ContactMapHelper;

import org.json.JSONException;

public final class ContactLocalMapTask implements Runnable {
  /**
   * It holds no state, so this one shared instance serves every caller.
   */
  public static final ContactLocalMapTask INSTANCE = new ContactLocalMapTask();

  @Override
  public final void run() {
    try {
      ContactMapHelper.generateContactLocalMapIfNeed();
    } catch (JSONException e) {
      e.printStackTrace();
      ContactLogger.logError("generateContactLocalMapIfNeed error: ", e);
    }

  }
}
