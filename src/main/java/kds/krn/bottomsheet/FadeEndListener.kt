/*
 * Sets the mask view's alpha to maskAlpha, or 0.3 without a config, when the slide-in animation
 * ends.
 */
package kds.krn.bottomsheet

import android.animation.Animator
import android.view.View
import utility.AnimationHelper

/**
 * 渐显结束后监听器
 */
internal class FadeEndListener(private val view: View?, private val fadeConfig: KrnFloatingConfig?) :
    AnimationHelper.SimpleAnimatorListener() {
  override fun onAnimationEnd(animation: Animator) {
    // This guarantees the exact final value whatever the last update frame left.
    view?.alpha = fadeConfig?.maskAlpha ?: 0.3f
  }
}
