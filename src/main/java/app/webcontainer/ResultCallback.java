/*
 * Outcome listener: onSuccess carries nothing, and onError carries a message that may be null.
 */
package app.webcontainer;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback {
  void onSuccess();

  void onError(@Nullable String error);
}
