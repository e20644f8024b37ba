/*
 * Extends ModalHost with the adapt flag, video size ratio, adapt listener registration and a
 * reset.
 */
package live.audience.player;

import androidx.annotation.NonNull;

import modal.ModalHost;

public interface PlayViewCallback extends ModalHost {
  boolean isAdaptEnabled();

  float getVideoSizeRatio();

  void addAdaptListener(@NonNull PlayViewLayoutListener listener);

  void removeAdaptListener(@NonNull PlayViewLayoutListener listener);

  void resetAdapt();
}
