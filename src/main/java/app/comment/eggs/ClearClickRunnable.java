/*
 * Runnable that removes any click listener from the view it was built with.
 */
package app.comment.eggs;

import android.view.View;

public final class ClearClickRunnable implements Runnable {
  public final View view;

  public ClearClickRunnable(View view) {
    this.view = view;
  }

  @Override public final void run() {
    view.setOnClickListener(null);
  }
}
