/*
 * Runnable that detaches the label-click listener from the given CommentLabelsView by setting it
 * to null when run.
 */
package app.comment.eggs;

import com.velbeno.gifshow.comment.utils.Labels.CommentLabelsView;

public final class ClearLabelClickRunnable implements Runnable {
  public final CommentLabelsView labelsView;

  public ClearLabelClickRunnable(CommentLabelsView labelsView) {
    this.labelsView = labelsView;
  }

  @Override public final void run() {
    labelsView.setOnLabelClickListener(null);
  }
}
