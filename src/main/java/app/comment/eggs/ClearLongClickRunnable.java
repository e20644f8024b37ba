/*
 * Runnable that clears the long-click listener of the view passed to its constructor.
 */
package app.comment.eggs;

import android.view.View;

public final class ClearLongClickRunnable implements Runnable {
  public final View view;

  public ClearLongClickRunnable(View view) {
    this.view = view;
  }

  @Override public final void run() {
    view.setOnLongClickListener(null);
  }
}
