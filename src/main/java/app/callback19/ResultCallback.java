/*
 * Receives a task's creation time, result and result code.
 */
package app.callback19;

import androidx.annotation.NonNull;

public interface ResultCallback {
  void notifyResult(long createAt, @NonNull String result, int resultCode);
}
