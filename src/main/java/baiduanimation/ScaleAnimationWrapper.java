package baiduanimation;

import com.baidu.mapapi.animation.ScaleAnimation;

import mapanimation.ScaleAnimation2;

/** A scale animation of the Baidu map SDK behind the app's map animation type. */
public class ScaleAnimationWrapper implements ScaleAnimation2 {
    public final ScaleAnimation animation;

    public ScaleAnimationWrapper(ScaleAnimation animation) {
        this.animation = animation;
    }
}
