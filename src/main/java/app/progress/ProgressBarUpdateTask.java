/*
 * Runnable that sets the host's progress frame height from a ratio of two counters. It then
 * reports to the host's listener, calling onStart and then onResult("SUCCESS").
 */
package app.progress;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Ref;

public final class ProgressBarUpdateTask implements Runnable {

  public final ProgressBarHost host;
  public final Ref.IntRef numerator;
  public final Ref.IntRef denominator;

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, ProgressBarUpdateTask.class, "1")) {
      return;
    }
    // The division is done in double, so 3 of 4 gives 0.75. A zero denominator yields Infinity or
    // NaN instead of throwing.
    double v = (double) this.numerator.element / this.denominator.element;
    FrameLayout progressFrame = host.progressFrame;
    if (progressFrame != null) {
      // The height is the frame's current width times the ratio. For example, width 200 at ratio
      // 0.75 gives height 150, and the cast truncates any fraction.
      int height = (int) (progressFrame.getWidth() * v);
      ViewGroup.LayoutParams layoutParams = progressFrame.getLayoutParams();
      if (layoutParams != null) {
        layoutParams.height = height;
      }
      progressFrame.setLayoutParams(layoutParams);
    }

    ProgressStateListener listener = host.getListener();
    if (listener != null) {
      listener.onStart();
    }

    // The listener is fetched again, so a listener swapped during onStart is the one that receives
    // onResult.
    listener = host.getListener();
    if (listener != null) {
      listener.onResult("SUCCESS");
    }
  }

  public ProgressBarUpdateTask(ProgressBarHost host, Ref.IntRef numerator, Ref.IntRef denominator) {
    this.host = host;
    this.numerator = numerator;
    this.denominator = denominator;
  }
}
