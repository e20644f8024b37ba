/*
 * Callback reporting completion, or failure with an optional nullable result string.
 */
package upload.progress;

import org.jetbrains.annotations.Nullable;

public interface FinishCallback {
  void onFinished();

  void onFailed(@Nullable String result);
}
