package krnfloating

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.kwai.kds.krn.api.page.KwaiKrnDialogFragmentV2
import kds.krn.bottomsheet.KrnFloatingConfig

/**
 * Slides the container back to its edge while the mask fades out, then dismisses the dialog.
 */
class DialogFadeOutTask(private val dialogFragment: KwaiKrnDialogFragmentV2,
    private val fadeConfig: KrnFloatingConfig?, private val targetView: View,
    private val maskView: View?) : Runnable {

  override fun run() {
    if (dialogFragment.activity == null || dialogFragment.activity!!.isFinishing) {
      dialogFragment.dismissWithoutAnimation()
      return
    }
    val edgeType = fadeConfig?.edgeType ?: ""
    val edgeOffset = dialogFragment.getEdgeOffset(targetView, edgeType)
    val startAlpha = maskView?.alpha ?: 0f
    ObjectAnimator.ofFloat(targetView, dialogFragment.getTranslationProperty(edgeType), 0f, edgeOffset)
        .apply {
          addUpdateListener {
            if (edgeType.isEmpty()) {
              targetView.alpha = 1f - it.animatedFraction
            }
            maskView?.alpha = startAlpha * (1f - it.animatedFraction)
          }
          addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              dialogFragment.dismissWithoutAnimation()
            }
          })
          duration = 250L
          start()
        }
  }
}
