package live.audience.player;

import com.kuaishou.live.common.core.basic.player.AdaptPlayViewReason;

/**
 * State handed to PlayViewLayoutListener.onAdapt; padding carries the view size and margins.
 */
public class PlayViewAdaptState {
    public int width;
    public int height;
    public int rotation;
    public boolean enabled;
    @f0.a_2
    public AdaptPlayViewReason reason;
    public float videoSizeRatio;
    public PlayViewLayoutModel padding;
}
