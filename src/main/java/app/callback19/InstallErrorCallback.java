/*
 * Receives a finished task's creation time, result, status code, install error code and stack
 * trace text.
 */
package app.callback19;

import androidx.annotation.NonNull;

public interface InstallErrorCallback {
  void notifyError(long createAt, @NonNull String result, int resultCode, int errorCode, String errorMessage);
}
