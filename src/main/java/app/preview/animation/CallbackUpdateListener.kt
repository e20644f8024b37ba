/*
 * Forwards each frame's animated Float to the helper's current callback as its start alpha,
 * skipping frames while no callback is set.
 */
package app.preview.animation

import android.animation.ValueAnimator

class CallbackUpdateListener(private val helper: PreviewTransitionHelper) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        helper.callback?.setStartAlpha(animation.animatedValue as Float)
    }
}
