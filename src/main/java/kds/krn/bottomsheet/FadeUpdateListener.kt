/*
 * Fades the mask view in step with the slide, so its alpha grows as the translation nears 0.
 */
package kds.krn.bottomsheet

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * 渐显时监听器
 */
internal class FadeUpdateListener(private val edgeOffset: Ref.FloatRef, private val view: View?,
    private val fadeConfig: KrnFloatingConfig?) : AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    val value = animation.animatedValue as Float
    var alphaFactor = 1f
    if (edgeOffset.element != 0f) {
      // For example, an offset of 400 and a value of 100 give 1 - 0.25 = 0.75, or alpha 0.225 with
      // the default. The result is clamped to 0..1, and an offset of 0 keeps the factor at 1.
      alphaFactor = min(max(1 - value / edgeOffset.element, 0f), 1f)
    }
    view?.alpha = (fadeConfig?.maskAlpha ?: 0.3f) * alphaFactor
  }
}
