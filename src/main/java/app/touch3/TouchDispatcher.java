/*
 * Static helpers taking a ScrollListener that never call it: the dispatch methods do nothing and
 * both queries return false regardless of input.
 */
package app.touch3;

import android.view.MotionEvent;

/**
 * Default implementations of {@link TouchListener.ScrollListener}.
 */
public final class TouchDispatcher {

  /**
   * 滑动事件分发, 默认不处理
   */
  public static void dispatchScroll(TouchListener.ScrollListener touchScroller,
      MotionEvent event1, MotionEvent event2, float v, float v1) {

  }

  /**
   * 触摸事件分发, 默认不处理
   */
  public static void dispatchTouch(TouchListener.ScrollListener touchScroller,
      MotionEvent event) {
  }

  /**
   * Returns false without asking canScrollNow, even for a null listener.
   */
  public static boolean canScroll(TouchListener.ScrollListener listener) {
    return false;
  }

  public static boolean consumeScroll(TouchListener.ScrollListener scrollListener, boolean isVerticalScroll) {
    return false;
  }

}
