/*
 * Resizes the helper's image view each frame, interpolating from startX/startY, used here as
 * starting width and height, toward originWidth/originHeight.
 */
package app.preview.animation

import android.animation.ValueAnimator

class PositionUpdateListener(private val helper: PreviewTransitionHelper, private val startX: Float, private val startY: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        // Linear interpolation by progress, e.g. startX 100, originWidth 300, progress 0.5 gives a
        // width of 200.
        helper.setViewSize(startX + (helper.originWidth - startX) * progress,
                startY + (helper.originHeight - startY) * progress)
    }
}
