/*
 * Long-click listener that returns false, so the long click is not consumed and the view's own
 * long-click handling still runs. The single shared INSTANCE can serve any number of views.
 */
package com.kwai.llmerchant.login.widget;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
  public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

  @Override
  public final boolean onLongClick(View view) {
    return false;
  }
}
