/*
 * Applies system UI settings to a window. ModalHostView calls it with fitsSystemWindow true.
 */
package app.modal;

import android.view.Window;

import androidx.annotation.NonNull;

public interface WindowController {
  void applySystemUi(@NonNull Window window, boolean fitsSystemWindow);
}
