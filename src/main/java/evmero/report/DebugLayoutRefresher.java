/*
 * When run, finds the debug info view attached under the evmero_debug_layout_page_info id in the
 * current activity's decor view and asks it to update its page info. Nothing happens when there is
 * no activity, the activity is finishing, or no such view exists.
 */
package evmero.report;

import android.app.Activity;
import android.view.View;

import com.kwai.kanas.LifecycleCallbacks;
import com.kwai.evmero.debug.DebugInfoView;
import com.kwai.ksquan.R;

import java.lang.ref.WeakReference;

public final class DebugLayoutRefresher implements Runnable {
  public final LifecycleCallbacks lifecycleCallbacks;

  public DebugLayoutRefresher(LifecycleCallbacks lifecycleCallbacks) {
    this.lifecycleCallbacks = lifecycleCallbacks;
  }

  @Override
  public final void run() {
    WeakReference<Activity> weakReference = this.lifecycleCallbacks.activityRef;
    // The activity is held only weakly, so it may already be gone; a null reference and a cleared
    // referent both end the run here.
    Activity current = weakReference == null ? null : weakReference.get();
    if (current != null && !current.isFinishing()) {
      View decorView = current.getWindow().getDecorView();
      if (decorView != null) {
        DebugInfoView debugInfoView = (DebugInfoView) decorView.findViewById(R.id.evmero_debug_layout_page_info);
        // The view is present only if it was attached earlier under the same id.
        if (debugInfoView != null) {
          debugInfoView.updatePageInfo();
        }
      }
    }
  }
}
