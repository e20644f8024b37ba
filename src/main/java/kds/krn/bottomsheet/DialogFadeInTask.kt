/*
 * Slides targetView in from a configured edge over 250 ms while the second view fades toward the
 * mask alpha. The starting offset is shared through a FloatRef so FadeUpdateListener can scale
 * alpha by progress, and FadeEndListener then sets the final alpha.
 */
package kds.krn.bottomsheet

import android.animation.ObjectAnimator
import android.view.View
import com.kwai.kds.krn.api.page.KwaiKrnDialogFragmentV2
import kotlin.jvm.internal.Ref
import krn.bridge.KrnApiService

/**
 * 渐显的runnable
 */
internal class DialogFadeInTask(private val dialogFragment: KwaiKrnDialogFragmentV2,
    private val fadeConfig: KrnFloatingConfig?, private val targetView: View?,
    private val second: View?) : Runnable {

  override fun run() {
    // If the activity is gone or finishing, nothing animates and the event is only logged.
    if (dialogFragment.activity != null && !dialogFragment.activity!!.isFinishing) {
      // A null config passes an empty edge type to both lookups.
      val edgeType = fadeConfig?.edgeType ?: ""
      val translationProperty = dialogFragment.getTranslationProperty(edgeType)
      val reference = Ref.FloatRef()
      // The animation runs from this offset down to 0, which is the resting position.
      reference.element = dialogFragment.getEdgeOffset(targetView, edgeType)

      // 先将目标view设为不透明
      targetView?.alpha = 1f
      // 出场动画
      ObjectAnimator.ofFloat(targetView, translationProperty, reference.element, 0f)
          .apply {
            addUpdateListener(FadeUpdateListener(reference, second, fadeConfig))
            addListener(FadeEndListener(second, fadeConfig))
            duration = 250L
            start()
          }
    } else {
      KrnApiService.log("KwaiKrnDialogFragmentV2", "activity is finished")
    }
  }
}
