package baiduanimation;

import com.baidu.mapapi.animation.AnimationSet;

import mapanimation.AnimationSet2;

/** A set of Baidu map SDK animations behind the app's animation set type. */
public class AnimationSetWrapper implements AnimationSet2 {
    public final AnimationSet animationSet;

    public AnimationSetWrapper(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
