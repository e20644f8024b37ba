// Stands in for the Tachikoma engine's basic animation: it tells its progress listener of each keyframe and frame.
package com.zalnedex.core.component.anim;

public class TKBasicAnimation {
    public interface ProgressListener {
        void onKeyframe(float progress);

        void onFrame(int frameIndex, float animationProgress, int frameCount);
    }
}
