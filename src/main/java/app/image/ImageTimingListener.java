/*
 * Drawee controller listener that measures the wall-clock milliseconds from a request's submission
 * to its final image being set. It reports that duration to an optional callback.
 */
package app.image;

import android.graphics.drawable.Animatable;

public class ImageTimingListener extends com.facebook.drawee.controller.BaseControllerListener {
  /**
   * Both timestamps stay at -1 until their event first arrives.
   */
  public long submitTime = -1;
  public long finalImageTime = -1;
  public TimingCallback callback;

  public ImageTimingListener(TimingCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSubmit(String id, Object callerContext) {
    submitTime = System.currentTimeMillis();
  }

  @Override
  public void onFinalImageSet(String id, Object callerContext, Animatable anim) {
    finalImageTime = System.currentTimeMillis();
    if (callback != null) {
      // Subtracts the most recent submitTime, so a reused listener measures from its latest
      // submit; with a null callback the time is only stored.
      callback.onTimeMeasured(finalImageTime - submitTime);
    }
  }
}
