/*
 * When run, adds a debug info view on top of an activity's window and tags it with a fixed id so a
 * later lookup by that id can find it.
 */
package evmero.report;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.evmero.debug.DebugInfoView;
import com.kwai.ksquan.R;

public final class DebugLayoutAttacher implements Runnable {
  public final Activity activity;

  public DebugLayoutAttacher(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    Activity current = this.activity;
    // A null or finishing activity is skipped, so no view is added to a window that is closing.
    if (current != null && !current.isFinishing()) {
      View decorView = current.getWindow().getDecorView();
      if (decorView != null) {
        DebugInfoView debugInfoView = new DebugInfoView(current);
        ((ViewGroup) decorView).addView(debugInfoView);
        debugInfoView.setId(R.id.evmero_debug_layout_page_info);
        debugInfoView.bringToFront();
      }
    }
  }
}
