package live.audience.player;

import modal.ModalHost;

/**
 * Module service for reading adapt state and subscribing to layout adapt callbacks.
 */
public interface PlayViewCallback extends ModalHost {
  boolean isAdaptEnabled();

  float getVideoSizeRatio();

  void addAdaptListener(@f0.a_2 PlayViewLayoutListener listener);

  void removeAdaptListener(@f0.a_2 PlayViewLayoutListener listener);

  void resetAdapt();
}
