/*
 * Runnable that does nothing unless target.animationEnabled is set. Then it either builds an
 * animator from target.animStyle through the target's factory and starts it, or, with no factory,
 * attaches an animation loaded from a resource id to target.view.
 */
package app.drawable.anim;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velbeno.gifshow.widget.adpter.bottomSheet.InteractiveArea;

/**
 * Starts the target's animation when animations are enabled.
 */
public final class AnimationStarter implements Runnable {

    public final InteractiveArea target;

    public AnimationStarter(InteractiveArea target) {
        this.target = target;
    }

    @Override
    public final void run() {
        if (target.animationEnabled) {
            InteractiveArea.AnimatorFactory animatorFactory = target.animator;
            // A null factory is the only case that selects the view-animation branch. A factory's
            // animator is started at once.
            if (animatorFactory != null) {
                animatorFactory.create(target.animStyle).start();
            } else {
                // No animator available, fall back to a view animation
                Animation animation = AnimationUtils.loadAnimation(target.context, 2130772096);
                target.view.setAnimation(animation);
            }
        }
    }
}
