/*
 * Listener reporting a running flag, stage number and time-limit flag on change and result.
 */
package upload.progress;

public interface ProgressStateListener {
  void onStateChanged(boolean running, int stage, boolean useTimeLimit);

  void onResult(int stage, boolean useTimeLimit);
}
