/*
 * Implements every DownloadTaskListener callback with an empty body. A caller can pass it wherever
 * a listener is required and ignore all events, or subclass it and override only the callbacks it
 * needs.
 */
package download.listener2;

import com.velbeno.download.DownloadTask;
import com.velbeno.download.DownloadTaskListener;

import org.jetbrains.annotations.Nullable;

public class NoOpDownloadListener extends DownloadTaskListener {
  @Override
  public void onTaskAdded(@Nullable DownloadTask downloadTask) {
  }

  @Override
  public void onTaskStarted(@Nullable DownloadTask downloadTask) {
  }

  @Override
  public void onTaskPaused(@Nullable DownloadTask downloadTask) {
  }

  /**
   * Completion does nothing either: the message, flag and byte counts are discarded.
   */
  @Override
  public void onTaskFinished(@Nullable DownloadTask downloadTask, @Nullable String message, boolean flag, long current, long total) {
  }

  /**
   * Failures are swallowed too, and the error is neither logged nor rethrown.
   */
  @Override
  public void onTaskFailed(@Nullable DownloadTask downloadTask, @Nullable Throwable error) {
  }

  @Override
  public void onTaskCancelled(@Nullable DownloadTask downloadTask) {
  }

  @Override
  public void onTaskProgress(@Nullable DownloadTask downloadTask, long current, long total) {
  }

  @Override
  public void onTaskSpeed(@Nullable DownloadTask downloadTask, long current, long total) {
  }

  @Override
  public void onTaskBytes(@Nullable DownloadTask downloadTask, long current, long total) {
  }

  @Override
  public void onTaskRetry(@Nullable DownloadTask downloadTask, long current, long total) {
  }

  @Override
  public void onTaskWaiting(@Nullable DownloadTask downloadTask) {
  }

  @Override
  public void onTaskStopped(@Nullable DownloadTask downloadTask) {
  }
}
