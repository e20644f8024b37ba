package rn.refresh;

import ug.c_2;

import app.krn2.ViewLayoutListener;

public final class ScrollTopAdapter implements c_2.b_2 {
  public final ViewLayoutListener.AttachListener listener;

  public ScrollTopAdapter(ViewLayoutListener.AttachListener attachListener) {
    this.listener = attachListener;
  }

  @Override
  public final void a(c_2 v, int nowX, int nowY, int oldX, int oldY) {
    ViewLayoutListener.AttachListener attachListener = this.listener;
    if (v.getScrollY() != 0 || attachListener == null) {
      return;
    }
    attachListener.onAttach(v);
  }
}
