package app.common.util;

import android.util.Log;

/**
 * The crash monitor's internal log: each line goes to logcat under the given context as tag.
 */
public final class MonitorTools {

  private MonitorTools() {
  }

  public static void log(String message, String context) {
    Log.i(context.isEmpty() ? "MonitorTools" : context, message);
  }
}
