package baiduanimation;

import com.baidu.mapapi.animation.AlphaAnimation;

import mapanimation.AlphaAnimation2;

/** A alpha animation of the Baidu map SDK behind the app's map animation type. */
public class AlphaAnimationWrapper implements AlphaAnimation2 {
    public final AlphaAnimation animation;

    public AlphaAnimationWrapper(AlphaAnimation animation) {
        this.animation = animation;
    }
}
