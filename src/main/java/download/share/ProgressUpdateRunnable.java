/*
 * Applies one progress step: sets the sector view's percent and formats message into the share
 * label with a string resource; it changes views, so it must run on the UI thread.
 */
package download.share;

public final class ProgressUpdateRunnable implements Runnable {
  public final DownloadSharePanel panel;
  public final int percent;
  public final String message;

  public ProgressUpdateRunnable(DownloadSharePanel panel, int percent, String message) {
    this.panel = panel;
    this.percent = percent;
    this.message = message;
  }

  @Override public final void run() {
    DownloadSharePanel downloadSharePanel = this.panel;
    downloadSharePanel.progressView.setPercent(this.percent);
    downloadSharePanel.shareText.setText(
        String.format(downloadSharePanel.getContext().getString(2131772176), this.message));
  }
}
