/*
 * Turns pull-to-refresh containers (RefreshLayout or SwipeRefreshLayout) on or off in response to
 * view state callbacks. setVisible searches upward from the view through its ancestors.
 * setActivated searches downward through the view tree for the first container that overlaps the
 * window's visible frame. In both cases the container found is enabled or disabled with the given
 * flag.
 */
package rn.refresh;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.krn2.ViewStateListener;

import krn.bridge.DelegatingKrnBridge;

import com.kwai.library.widget.refresh.RefreshLayout;

public class ScrollRefreshEnabler implements ViewStateListener {

  public final View findScrollableParent(View view) {
    Object applyOneRefs = PatchProxy.applyOneRefs(view, this, ScrollRefreshEnabler.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return (View) applyOneRefs;
    }
    if (view instanceof RefreshLayout) {
      return view;
    }
    if (view instanceof SwipeRefreshLayout) {
      return view;
    }
    // The upward search ends with null at the first view the bridge reports as visible, before any
    // container above it is reached.
    if (DelegatingKrnBridge.INSTANCE.isViewVisible(view)) {
      return null;
    }
    // Recursion also ends with null at a view that has no parent.
    View findScrollableParent = view != null && view.getParent() != null ? findScrollableParent((View) view.getParent()) : null;
    if (findScrollableParent != null) {
      return findScrollableParent;
    }
    return null;
  }

  @Override
  public void setVisible(View view, boolean enabled) {
    View findScrollableParent;
    // Nothing happens if the hook handles the call or no container is found.
    if (PatchProxy.applyVoidObjectBoolean(ScrollRefreshEnabler.class, "1", this, view, enabled) || (findScrollableParent = findScrollableParent(view)) == null) {
      return;
    }
    findScrollableParent.setEnabled(enabled);
  }

  @Override
  public void setActivated(View view, boolean enabled) {
    if (PatchProxy.applyVoidObjectBoolean(ScrollRefreshEnabler.class, "2", this, view, enabled)) {
      return;
    }
    Rect rect = new Rect();
    // The frame size is taken from the visible display area; for example, a rect of 0,0,1080,2000
    // gives 1080 by 2000.
    view.getWindowVisibleDisplayFrame(rect);
    View findVisibleScrollable = findVisibleScrollable(view, rect.right - rect.left, rect.bottom - rect.top);
    if (findVisibleScrollable != null) {
      findVisibleScrollable.setEnabled(enabled);
    }
  }

  public final View findVisibleScrollable(View view, int frameWidth, int frameHeight) {
    boolean visible;
    Object applyObjectIntInt = PatchProxy.applyObjectIntInt(ScrollRefreshEnabler.class, "3", this, view, frameWidth, frameHeight);
    if (applyObjectIntInt != PatchProxyResult.class) {
      return (View) applyObjectIntInt;
    }
    if (view instanceof RefreshLayout || view instanceof SwipeRefreshLayout) {
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      int left = location[0];
      int top = location[1];
      // This is an overlap test in screen coordinates. For example, left=-100 with width 300 ends
      // at 200 > 0 and starts before 1080, so it counts; top=2100 with frame height 2000 does not.
      if (view.getWidth() + left > 0 && left < frameWidth && view.getHeight() + top > 0 && top < frameHeight) {
        visible = true;
      } else {
        visible = false;
      }
      if (visible) {
        return view;
      }
    }
    // A container that is off screen is still searched for nested containers. Children are
    // searched depth-first in index order, and the first match wins.
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int index = 0; index < viewGroup.getChildCount(); index++) {
        View findVisibleScrollable = findVisibleScrollable(viewGroup.getChildAt(index), frameWidth, frameHeight);
        if (findVisibleScrollable != null) {
          return findVisibleScrollable;
        }
      }
      return null;
    }
    return null;
  }
}
