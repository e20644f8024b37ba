/*
 * Records property snapshots while an animation runs. Each keyframe or frame callback lays out the
 * owner's root DOM node, then stores the owner's animation property snapshot in the shared map,
 * keyed by progress. onFrame also reads the initial values of keyframe animations at progress 0.
 * It tracks the furthest progress reached on the owner and saves a copy of the owner's style under
 * key as the end style.
 */
package app.zalnedex.bridge;

import com.kwai.robust.PatchProxy;
import com.zalnedex.core.component.TKComponent;
import com.zalnedex.core.component.anim.TKBasicAnimation;
import com.zalnedex.core.component.anim.TKKeyframeAnimation;

import java.util.HashMap;

public class AnimationFrameListener implements TKBasicAnimation.ProgressListener {

    public final TKComponent owner;

    public final HashMap snapshots;

    public final TKBasicAnimation animation;

    public final java.lang.String key;

    @Override
    public void onKeyframe(float progress) {
        // If PatchProxy handles the call, no layout or snapshot is taken.
        if (PatchProxy.applyVoidFloat(AnimationFrameListener.class, "1", this, progress)) {
            return;
        }
        owner.rootTkBase.getDomNode().applyLayout();
        snapshots.put(progress, owner.makeAnimationPropertySnapshot());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFrame(int frameIndex, float animationProgress, int frameCount) {
        if (PatchProxy.isSupport(AnimationFrameListener.class)) {
            if (PatchProxy.applyVoidThreeRefs(frameIndex, animationProgress, frameCount, this, AnimationFrameListener.class, "2")) {
                return;
            }
        }
        owner.rootTkBase.getDomNode().applyLayout();
        snapshots.put(animationProgress, owner.makeAnimationPropertySnapshot());

        if (animationProgress == 0f) {
            if (animation instanceof TKKeyframeAnimation) {
                ((TKKeyframeAnimation)animation).readInitial();
            }
        }
        // Only frames past the furthest progress seen so far update the owner; for example, a
        // frame at 0.5 after one at 0.8 changes nothing here.
        if (animationProgress > owner.maxAnimationProgress) {
            owner.maxAnimationProgressIndex = frameIndex;
            owner.maxAnimationProgress = animationProgress;
            owner.frameCount = frameCount;
            // Copying the map keeps the recorded end style from following later changes to
            // owner.style.
            HashMap hashMap = new HashMap<>();
            hashMap.putAll(owner.style);
            owner.endStyle.put(key, hashMap);
        }
    }

    public AnimationFrameListener(TKComponent tKComponent, HashMap map, TKBasicAnimation tKBasicAnimation, java.lang.String str) {
        owner = tKComponent;
        snapshots = map;
        animation = tKBasicAnimation;
        key = str;
    }
}
