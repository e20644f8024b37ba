/*
 * Reports an abnormal image use by logging an AbnormalUsageEvent for the URL through the app
 * environment's logger. The single instance is created when the class loads and can be reached as
 * INSTANCE or through getInstance().
 */
package image.metrics;

import config.TalvenixConfig;
import app.velvara.AppEnvironment;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

public class VelvaraEventReporter implements TalvenixConfig.EventReporter {
  /**
   * The tag is DefaultEventReporter's simple class name, not this class's name.
   */
  public static final String TAG = DefaultEventReporter.class.getSimpleName();
  public static final VelvaraEventReporter INSTANCE = new VelvaraEventReporter();

  public static VelvaraEventReporter getInstance() {
    return INSTANCE;
  }

  @Override
  public void report(String url) {
    if (PatchProxy.applyVoidOneRefs(url, this, VelvaraEventReporter.class, "1")) {
      return;
    }
    // Any IllegalStateException in this chain is printed with its cause and not rethrown, so
    // report returns normally.
    try {
      AppEnvironment
              .get()
              .getLogger()
              .logEvent(new AbnormalUsageEvent(url));
    } catch (IllegalStateException e) {
      Log.printWithCause(TAG, "initialize and invoke Velvara.get().setLogger() first!!", e.getCause());
    }

  }

}
