/*
 * A DrawerLayout for React whose second child is the drawer panel. drawerPosition is a Gravity
 * value used both to lay out that child and to open or close it, and drawerWidth is its layout
 * width. Each setter stores its value and re-applies the layout at once. Touch interception tells
 * React when the drawer takes over a gesture.
 */
package drawer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.react.uimanager.events.NativeGestureUtil;

public class ReactDrawerView extends DrawerLayout {

  /**
   * Gravity constant, START by default, also passed to openDrawer and closeDrawer.
   */
  public int drawerPosition;
  /**
   * Width given to the drawer child's LayoutParams, MATCH_PARENT by default.
   */
  public int drawerWidth;

  /**
   * 应用抽屉位置
   */
  public void applyDrawerPosition() {
    if (PatchProxy.applyVoid(this, ReactDrawerView.class, "4")) {
      return;
    }

    // Opens the drawer at drawerPosition; it does more than store a position.
    openDrawer(drawerPosition);
  }

  /**
   * 应用抽屉位置
   */
  public void applyDrawerGravity() {
    if (PatchProxy.applyVoid(this, ReactDrawerView.class, "3")) {
      return;
    }

    // Closes the drawer at drawerPosition rather than changing its gravity.
    closeDrawer(drawerPosition);
  }

  /**
   * 更新抽屉布局
   */
  public void updateDrawerLayout() {
      if (PatchProxy.applyVoid(this, ReactDrawerView.class, "7")) {
          return;
      }

      // Runs only with exactly two children, content then drawer; otherwise the stored values are
      // applied only when a later setter call finds two children.
      if (getChildCount() == 2) {
          View drawerView = getChildAt(1);
          DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerView.getLayoutParams();
          params.gravity = drawerPosition;
          params.width = drawerWidth;
          drawerView.setLayoutParams(params);
          // Clickable, so touches on the drawer panel are consumed there instead of reaching the
          // content beneath it.
          drawerView.setClickable(true);
      }
  }

  public ReactDrawerView(ReactContext context) {
      super(context);

      if (PatchProxy.applyVoidOneRefs(context, this, ReactDrawerView.class, "1")) {
          return;
      }
      drawerPosition = Gravity.START;
      drawerWidth = ViewGroup.LayoutParams.MATCH_PARENT;
  }

  public void setDrawerPosition(int drawerPosition) {
      if (PatchProxy.applyVoidInt(ReactDrawerView.class, "5", this, drawerPosition)) {
          return;
      }

      this.drawerPosition = drawerPosition;
      updateDrawerLayout();
  }

  public void setDrawerWidth(int drawerWidth) {
      if (PatchProxy.applyVoidInt(ReactDrawerView.class, "6", this, drawerWidth)) {
          return;
      }

      this.drawerWidth = drawerWidth;
      updateDrawerLayout();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    Object result = PatchProxy.applyOneRefs(ev, this, ReactDrawerView.class, "2");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

      try {
          if (super.onInterceptTouchEvent(ev)) {
              // Tells React that a native gesture began, so React stops handling this touch
              // sequence as its own.
              NativeGestureUtil.notifyNativeGestureStarted(this, ev);
              return true;
          }
      } catch (IllegalArgumentException e) {
          // 忽略异常，视为不拦截
      }
      return false;
  }

}
