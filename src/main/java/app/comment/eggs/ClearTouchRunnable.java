/*
 * Runnable that removes the touch listener from its view whenever it runs.
 */
package app.comment.eggs;

import android.view.View;

public final class ClearTouchRunnable implements Runnable {
  public final View view;

  public ClearTouchRunnable(View view) {
    this.view = view;
  }

  @Override public final void run() {
    view.setOnTouchListener(null);
  }
}
