/*
 * Receives an adaptation state together with the player view and its container view.
 */
package live.audience.player;

import androidx.annotation.NonNull;

import android.view.View;

public interface PlayViewLayoutListener {
  void onAdapt(@NonNull PlayViewAdaptState playViewAdaptState,
               @NonNull View playerView,
               @NonNull View playerContainerView);

}
