/*
 * Removes the page from its parent ViewGroup when invoked. It does nothing when the page has no
 * parent or isn't attached to a window.
 */
package kds.krn.bottomsheet

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.kwai.kds.krn.api.page.KrnContainerView

internal class RemoveViewAction(private val page: KrnContainerView) : Function0<Unit> {
  override fun invoke() {
    // 已attach时从父布局中移除自身
    if (page.parent != null && ViewCompat.isAttachedToWindow(page)) {
      val parent = page.parent
      (parent as ViewGroup).removeView(page)
    }
  }

}
