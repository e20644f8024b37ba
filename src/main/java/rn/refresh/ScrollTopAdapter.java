/*
 * Notifies an attach listener with the scroll view whenever a scroll change leaves that view at
 * the very top.
 */
package rn.refresh;

import androidx.core.widget.NestedScrollView;

import app.krn2.ViewLayoutListener;

public final class ScrollTopAdapter implements NestedScrollView.OnScrollChangeListener {
  public final ViewLayoutListener.AttachListener listener;

  public ScrollTopAdapter(ViewLayoutListener.AttachListener attachListener) {
    this.listener = attachListener;
  }

  @Override
  public final void onScrollChange(NestedScrollView v, int nowX, int nowY, int oldX, int oldY) {
    ViewLayoutListener.AttachListener attachListener = this.listener;
    // Reads getScrollY instead of the nowY argument. A null listener makes every callback a no-op.
    if (v.getScrollY() != 0 || attachListener == null) {
      return;
    }
    attachListener.onAttach(v);
  }
}
