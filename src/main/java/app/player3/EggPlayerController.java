package app.player3;

import com.kwai.component.stargateegg.view.StargateEggPlayerView;

/** The egg video player of a popup: its view and whether it is ready to play. */
public class EggPlayerController {
    public boolean isPlayerReady;
    public StargateEggPlayerView playerView;
}
