/*
 * Shared touch interceptor that never intercepts: intercept returns false for every event and
 * ignores both arguments.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.view.MotionEvent;

import swipe.TouchInterceptor;

public final class NoOpTouchInterceptor implements TouchInterceptor {
  public static final NoOpTouchInterceptor INSTANCE = new NoOpTouchInterceptor();

  @Override
  public final boolean intercept(MotionEvent event, boolean disallowInterceptTouchEvent) {
    return false;
  }
}
