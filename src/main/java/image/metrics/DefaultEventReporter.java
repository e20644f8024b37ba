/*
 * Reports a normal image use by logging an ImageUsageEvent for the URL through the app
 * environment's logger; the single INSTANCE is created when the class loads.
 */
package image.metrics;

import config.TalvenixConfig;
import app.velvara.AppEnvironment;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

public class DefaultEventReporter implements TalvenixConfig.EventReporter {
  public static final String TAG = "r";
  public static final DefaultEventReporter INSTANCE = new DefaultEventReporter();


  @Override
  public void report(String url) {
    if (PatchProxy.applyVoidOneRefs(url, this, DefaultEventReporter.class, "1")) {
      return;
    }
      // Any IllegalStateException from get, getLogger or logEvent is printed with its cause and
      // not rethrown, so report never passes it on to the caller.
      try {
        AppEnvironment
                .get()
                .getLogger()
                .logEvent(new ImageUsageEvent(url));
      } catch (IllegalStateException e) {
        Log.printWithCause(TAG, "initialize and invoke Velvara.get().setLogger() first!!", e.getCause());
      }

  }

}
