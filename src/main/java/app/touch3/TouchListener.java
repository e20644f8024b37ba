/*
 * Receives a view to bind and is told when a ScrollListener is attached or detached;
 * ScrollListener answers whether scrolling is allowed or consumed and takes touch-down and scroll
 * events.
 */
package app.touch3;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {

  /**
   * 滑动事件监听者
   */
  interface ScrollListener {

    /**
     * 是否可以滑动
     */
    boolean canScrollNow();

    /**
     * 是否消耗当前滑动事件
     */
    boolean consumeScrollEvent(boolean currentEvent);

    /**
     * 触摸事件分发
     *
     * @param event 事件
     */
    void onTouchDown(MotionEvent event);

    /**
     * 滑动事件分发
     *
     */
    void onScroll(MotionEvent event1, MotionEvent event, float v, float v1);
  }

  void onModelAttached(ScrollListener listener);

  void onModelDetached(ScrollListener listener);

  /**
   * @param view 可滑动视图
   */
  void onViewBound(View view);
}
