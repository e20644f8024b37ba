/*
 * Finds two tagged React views inside this layout, records where they sit on screen, and later
 * turns the translate view's offset into a height and a progress value for a registered callback.
 * The lookup runs in dispatchTouchEvent on touch-down, so onViewTranslate reports nothing until a
 * touch-down has found the scroll view. interceptDispatchTranslateY reports a flag read from the
 * launch bundle.
 */
package com.kwai.kds.krn.api.page.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.navbar.OffsetCallback
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.facebook.react.uimanager.util.ReactFindViewUtil
import launch.RnLaunchModel
import util.ViewUtils
import kotlin.math.max
import kotlin.math.min

class KrnRootFrameLayout constructor(context: Context, attrs: AttributeSet?) :
  FrameLayout(context, attrs), InteractiveArea {

  // translate target view
  var mTranslateView: View? = null

  // self listener view
  var mTargetView: View? = null

  // scroll view 顶部在屏幕上的位置
  private var scrollViewTop: Int = 0

  // activity 的高度，translate 高度不能超过 activity 高度
  private var screenHeight: Int = 0

  private var pageInfo: RnLaunchModel? = null

  private var translateOffset: Int = 0

  private var viewTranslateCallback: OffsetCallback? = null

  // 是否拦截 translateY 回调
  override fun interceptDispatchTranslateY(): Boolean {
    // If PatchProxy returns anything other than the PatchProxyResult class object, that value
    // replaces the body below; the other methods use the same pattern.
    val result = PatchProxy.apply(this, KrnRootFrameLayout::class.java, "2")
    if (result != PatchProxyResult::class.java) {
      return result as Boolean
    }
    // Yields true only when the bundle string equals "1"; a null pageInfo, bundle or key gives
    // false.
    pageInfo?.getBundle()?.getString(KRN_INTERCEPT_VIEW_DISPATCH_TRANSLATE_Y).let {
      return "1" == it
    }
  }

  /**
   * 设置 translateY 变化的回调
   */
  fun setViewTranslateY(viewTranslateY: OffsetCallback) {
    if (PatchProxy.applyVoidOneRefs(viewTranslateY, this, KrnRootFrameLayout::class.java, "5")) {
      return
    }
    viewTranslateCallback = viewTranslateY
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    val result = PatchProxy.applyOneRefs(ev, this, KrnRootFrameLayout::class.java, "1")
    if (result != PatchProxyResult::class.java) {
      return result as Boolean
    }
    if (ev.action == MotionEvent.ACTION_DOWN) {
      // Lookup repeats on each touch-down while either view is missing; once both are found, the
      // recorded positions are never refreshed.
      if (mTranslateView == null || mTargetView == null) {
        var translateY = 0
        // 查找 translateView，并计算与屏幕高度
        mTranslateView = ReactFindViewUtil.findView(this, TAG_TRANSLATE_REF_VIEW)
        mTranslateView?.let {
          val location = IntArray(2)
          it.getLocationOnScreen(location)
          translateY = location[1]
          // screenHeight is set only when the translate view is found, and the cast requires an
          // Activity context.
          screenHeight = ViewUtils.getActivityHeight(context as Activity)
        }
        // 查找 targetView
        mTargetView = ReactFindViewUtil.findView(this, TAG_SCROLLVIEW)
        mTargetView?.let {
          val location = IntArray(2)
          it.getLocationOnScreen(location)
          scrollViewTop = location[1]
        }

        // scroll view 顶部相对 translateView 顶部的 offset
        translateOffset = scrollViewTop - translateY
      }
    }
    return super.dispatchTouchEvent(ev)
  }

  /**
   * translate 回调
   */
  override fun onViewTranslate(view: View, offset: Double) {
    if (PatchProxy.isSupport(KrnRootFrameLayout::class.java) &&
      PatchProxy.applyVoidTwoRefs(view, offset, this, KrnRootFrameLayout::class.java, "3")
    ) {
      return
    }
    mTargetView ?: return
    if (mTranslateView != view) {
      return
    }
    val location = IntArray(2)
    mTargetView?.getLocationOnScreen(location)
    val y: Int = location[1]

    // 仅当 scroll view 顶部位于 scrollViewTop 与 screenHeight 之间时回调
    if (scrollViewTop <= 0 || y <= scrollViewTop || screenHeight <= 0 || y >= screenHeight) {
      return
    }
    val height = ViewUtils.dpToPx(context, offset.toFloat()).plus(translateOffset)
    // E.g. scrollViewTop 600, screenHeight 2000, height 1300: 1 - 700/1400 = 0.5, then clamped to
    // the range 0 to 1.
    val progress = 1 - (height - scrollViewTop) * 1.0f / (screenHeight - scrollViewTop)
    viewTranslateCallback?.onOffsetChanged(height, min(1f, max(0f, progress)))
  }

  companion object {
    private const val KRN_INTERCEPT_VIEW_DISPATCH_TRANSLATE_Y = "krn_intercept_view_dispatch_translateY"
    /**
     * These tags are what ReactFindViewUtil.findView searches for.
     */
    private const val TAG_TRANSLATE_REF_VIEW = "cod-container-host-translate-ref-view"
    private const val TAG_SCROLLVIEW = "cod-container-host-scrollview"
  }
}
