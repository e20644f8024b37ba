package live.audience.player;

import android.view.View;

public interface PlayViewLayoutListener {
  /**
   * Receives the adapt state together with both the player view and its container view.
   */
  void onAdapt(@f0.a_2 PlayViewAdaptState playViewAdaptState,
               @f0.a_2 View playerView,
               @f0.a_2 View playerContainerView);

}
