/*
 * Exposes GestureConflictView to React Native as the native component GestureConflictHandleView
 * and maps its props onto the view. React Native creates instances through createViewInstance and
 * calls each @ReactProp setter when that prop changes. Each of the four canScroll props turns one
 * direction flag on or off with addReceiveFlag or removeReceiveFlag, and dealRoot is passed on to
 * setDealRoot. Every method first asks PatchProxy, and when PatchProxy handles the call the normal
 * body is skipped.
 */
package com.kwai.kds.nestscrollview;

import androidx.annotation.NonNull;
import com.facebook.react.uimanager.ViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import react.gesture.GestureConflictView;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.ThemedReactContext;

public class GestureConflictHandleViewManager
    extends ViewGroupManager<GestureConflictView> {
  @NonNull
  @Override
  public GestureConflictView createViewInstance(@NonNull ThemedReactContext reactContext) {
    // A result other than the PatchProxyResult.class marker is returned as the view instead of
    // building a new one.
    Object proxyResult = PatchProxy.applyOneRefs(reactContext, this, GestureConflictHandleViewManager.class, "1");
    if (proxyResult != PatchProxyResult.class) {
      return (GestureConflictView) proxyResult;
    }
    return new GestureConflictView(reactContext);
  }

  @NonNull
  @Override
  public String getName() {
    // The JS side must use this exact name to render the component.
    return "GestureConflictHandleView";
  }

  /**
   * The values 2, 4, 8 and 16 are distinct powers of two, so one direction can change without
   * touching the others. For example, true for right and then true for top adds 4 and 8
   * separately.
   */
  @ReactProp(name = "canScrollRight")
  public void canScrollRight(GestureConflictView view, Boolean canScrollRight) {
    if (PatchProxy.applyVoidTwoRefs(view, canScrollRight, this, GestureConflictHandleViewManager.class, "3")) {
      return;
    }
    // A null value returns early and keeps whatever flag the view already has for this direction.
    if (canScrollRight == null) {
      return;
    }
    // 4 is the flag bit for the right direction
    if (canScrollRight) {
      view.addReceiveFlag(4);
    } else {
      view.removeReceiveFlag(4);
    }
  }

  @ReactProp(name = "canScrollLeft")
  public void canScrollLeft(GestureConflictView view, Boolean canScrollLeft) {
    if (PatchProxy.applyVoidTwoRefs(view, canScrollLeft, this, GestureConflictHandleViewManager.class, "4")) {
      return;
    }
    if (canScrollLeft == null) {
      return;
    }
    // 2 is the flag bit for the left direction
    if (canScrollLeft) {
      view.addReceiveFlag(2);
    } else {
      view.removeReceiveFlag(2);
    }
  }

  @ReactProp(name = "canScrollBottom")
  public void canScrollBottom(GestureConflictView view, Boolean canScrollBottom) {
    if (PatchProxy.applyVoidTwoRefs(view, canScrollBottom, this, GestureConflictHandleViewManager.class, "5")) {
      return;
    }
    if (canScrollBottom == null) {
      return;
    }
    // 16 is the flag bit for the bottom direction
    if (canScrollBottom) {
      view.addReceiveFlag(16);
    } else {
      view.removeReceiveFlag(16);
    }
  }

  @ReactProp(name = "canScrollTop")
  public void canScrollTop(GestureConflictView view, Boolean canScrollTop) {
    if (PatchProxy.applyVoidTwoRefs(view, canScrollTop, this, GestureConflictHandleViewManager.class, "6")) {
      return;
    }
    if (canScrollTop == null) {
      return;
    }
    // 8 is the flag bit for the top direction
    if (canScrollTop) {
      view.addReceiveFlag(8);
    } else {
      view.removeReceiveFlag(8);
    }
  }

  @ReactProp(name = "dealRoot")
  public void setDealRoot(GestureConflictView view, Boolean dealRoot) {
    if (PatchProxy.applyVoidTwoRefs(view, dealRoot, this, GestureConflictHandleViewManager.class, "2")) {
      return;
    }
    // The boxed Boolean lets a missing prop arrive as null, which leaves the view's current
    // setting untouched.
    if (dealRoot == null) {
      return;
    }
    view.setDealRoot(dealRoot);
  }
}
