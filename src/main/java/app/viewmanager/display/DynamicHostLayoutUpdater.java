/*
 * React Native UI block that rebuilds a tagged wrapper `FrameLayout` in the current activity's
 * decor view from the values held by a `KrnDynamicView`. When it runs, it moves any existing
 * container out of its parent and empties the wrapper. It then applies the host's margins,
 * background colour and alpha, and adds the host's content view with a size derived from the
 * host's width and heights. It finally passes `host.containerMarginTop` to the bottom sheet
 * behavior found on a tagged view. All values are read from the host at execution time, not when
 * the block is created; the manager argument is not used.
 */
package app.viewmanager.display;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.google.android.material.bottomsheet.FixedBottomSheetBehavior;
import com.google.android.material.bottomsheet.KrnBottomSheetBehavior2;

import com.kwai.framework.krn.bridges.viewmanager.dynamic.KrnDynamicView;
import com.facebook.react.uimanager.UIBlock;

public final class DynamicHostLayoutUpdater implements UIBlock {

  public final KrnDynamicView hostBridge;

  public DynamicHostLayoutUpdater(KrnDynamicView hostBridge) {
    this.hostBridge = hostBridge;
  }

  @Override
  public final void execute(NativeViewHierarchyManager manager) {
    Activity activity;

    KrnDynamicView host = hostBridge;
    // Without a current activity there is no decor view to search, so the block does nothing.
    if ((activity = host.getCurrentActivity()) == null) {
      return;
    }

    View decorView = activity.getWindow().getDecorView();
    FrameLayout frameLayout = (FrameLayout) decorView.findViewWithTag("krn_dynamic_host_wrapper_view");
    // Every change below happens only when the tagged wrapper exists.
    if (frameLayout != null) {
      View container = KrnDynamicView.findContainer(decorView);
      // The container is detached only when it currently has a parent.
      if (container != null && container.getParent() != null) {
        ((ViewGroup) container.getParent()).removeView(container);
      }

      // The wrapper is emptied so that the content view added below is its only child.
      frameLayout.removeAllViews();
      // The cast assumes the wrapper's layout params are `MarginLayoutParams`, and the margins are
      // changed on that existing object.
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
      layoutParams.leftMargin = host.marginLeft;
      layoutParams.topMargin = host.marginTop;

      View view = host.getContentView();
      view.setBackgroundColor(host.bgColor);
      view.setAlpha(host.getAlpha());

      int width;
      int fixedHeight;
      // a non-positive width fills the parent, a non-positive fixed height falls back to the host's height
      ViewGroup.LayoutParams addViewLayoutParams = new ViewGroup.LayoutParams(
              (width = host.width) <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width,
              (fixedHeight = host.fixedHeight) <= 0 ? host.height : fixedHeight);
      // Example: width 0, fixedHeight 0 and height 300 add the view as `MATCH_PARENT` by 300.
      frameLayout.addView(view, addViewLayoutParams);
      View findTaggedView = KrnDynamicView.findTaggedView(decorView);
      if (findTaggedView != null) {
        KrnBottomSheetBehavior2 krnBottomSheetBehavior =
                (KrnBottomSheetBehavior2) FixedBottomSheetBehavior.g(findTaggedView);
        // The behavior lookup can yield null, in which case the top margin is not passed on.
        if (krnBottomSheetBehavior != null) {
          krnBottomSheetBehavior.v(host.containerMarginTop);
        }
      }
    }
  }
}
