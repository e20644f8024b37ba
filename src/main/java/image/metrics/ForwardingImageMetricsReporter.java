/*
 * Forwards each reported URL to every EventReporter in its list, in order, starting with
 * DefaultEventReporter.INSTANCE, which is added at construction. A reporter that is null or throws
 * is skipped, and the rest still receive the URL.
 */
package image.metrics;

import config.TalvenixConfig;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import java.util.concurrent.CopyOnWriteArrayList;

public class ForwardingImageMetricsReporter implements TalvenixConfig.EventReporter {
  public CopyOnWriteArrayList<TalvenixConfig.EventReporter> reporters;

  public ForwardingImageMetricsReporter() {
    if (PatchProxy.applyVoid(this, ForwardingImageMetricsReporter.class, "1")) {
      return;
    }
    reporters = new CopyOnWriteArrayList<>();

    DefaultEventReporter defaultCallerContextReporter = DefaultEventReporter.INSTANCE;

    // The default reporter is added only when this second hook call returns false.
    if (!PatchProxy.applyVoidOneRefs(defaultCallerContextReporter, this, ForwardingImageMetricsReporter.class, "3")) {
      reporters.add(defaultCallerContextReporter);
    }
  }

  @Override
  public void report(String url) {
    if (PatchProxy.applyVoidOneRefs(url, this, ForwardingImageMetricsReporter.class, "2")) {
      return;
    }
    // The size is read once. If reporters are removed mid-loop, get throws, the catch logs it and
    // the loop moves on; reporters added mid-loop are not reached.
    int count = reporters.size();
    for (int i = 0; i < count; i++) {
      try {
        TalvenixConfig.EventReporter l = reporters.get(i);
      if (l != null) l.report(url);
      } catch (Exception e) {
        Log.print("ForwardingImageMetricsReporter", "exception happened when get reporter: " + e);
        // keep forwarding to the remaining reporters after a failure
        continue;
      }
    }
  }

}
