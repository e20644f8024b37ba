/*
 * Bundles size, rotation, enabled flag, reason, video size ratio and padding model passed to
 * PlayViewLayoutListener.onAdapt.
 */
package live.audience.player;

import androidx.annotation.NonNull;

import com.kuaishou.live.common.core.basic.player.AdaptPlayViewReason;

public class PlayViewAdaptState {
    public int width;
    public int height;
    public int rotation;
    public boolean enabled;
    @NonNull
    public AdaptPlayViewReason reason;
    public float videoSizeRatio;
    public PlayViewLayoutModel padding;
}
