/*
 * Adjusts a page container and its title bar around system bars. doBindView finds both views. b0
 * posts one runnable to each view so the values are applied after the views are attached. One sets
 * the container's bottom padding, and the other sets the title bar's top margin to the status bar
 * height. Nothing is posted when getContext returns null.
 */
package app.detail.plc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.base2.EdgeToEdgeHelper;
import app.base2.NavigationBarUtils;
import app.screen.ContextHelper;
import display.scale.DensityResources;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import org.jetbrains.annotations.Nullable;

public final class StatusBarPresenter extends PresenterV2 {
   @Nullable
   public ViewGroup container;
   @Nullable
   public ViewGroup titleBar;

   @Override
   public void doBindView(@Nullable View view) {
      if (!PatchProxy.applyVoidOneRefs(view, this, StatusBarPresenter.class, "2")) {
         this.container = view != null ? (ViewGroup)view.findViewById(R.id.container) : null;
         this.titleBar = view != null ? (ViewGroup)view.findViewById(R.id.title_bar) : null;
      }
   }

   @Override
   public void b0() {
      if (!PatchProxy.applyVoid(this, StatusBarPresenter.class, "1")) {
         // The context is captured by both runnables and used when they run, not when they are
         // posted.
         final Context context = this.getContext();
         if (context != null) {
            ViewGroup group = this.container;
            if (group != null) {
               group.post(new Runnable() {
                  @Override
                  public final void run() {
                     if (!PatchProxy.applyVoid(this, this.getClass(), "1")) {
                        int bottomPadding;
                        // The status bar height is used when it is non-zero, else the navigation
                        // bar height; for example, status 0 and navigation 48 give 48. The status
                        // bar height is computed twice when it is used.
                        if (EdgeToEdgeHelper.getStatusBarHeight(StatusBarPresenter.this.getActivity()) != 0) {
                           bottomPadding = EdgeToEdgeHelper.getStatusBarHeight(StatusBarPresenter.this.getActivity());
                        } else {
                           bottomPadding = NavigationBarUtils.getNavigationBarHeight(context);
                        }

                        ViewGroup target = StatusBarPresenter.this.container;
                        if (target != null) {
                           // Left, top and right padding are reset to 0, so any padding set in the
                           // layout is replaced.
                           target.setPadding(0, 0, 0, bottomPadding);
                        }
                     }

                  }
               });
            }

            group = this.titleBar;
            if (group != null) {
               group.post(new Runnable() {
                  @Override
                  public final void run() {
                     if (!PatchProxy.applyVoid(this, this.getClass(), "1")) {
                        ViewGroup bar = StatusBarPresenter.this.titleBar;
                        ViewGroup.LayoutParams layoutParams;
                        if (bar != null) {
                           layoutParams = bar.getLayoutParams();
                        } else {
                           layoutParams = null;
                        }

                        // The title bar's layout params must be MarginLayoutParams for this cast.
                        // A missing title bar yields null params, and then no margin is set.
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
                        if (params != null) {
                           // A non-default PatchProxy result gives the height directly. Otherwise
                           // the height is resolved from the platform "status_bar_height" dimen by
                           // its resource identifier.
                           Object patched = PatchProxy.applyOneRefs(context, (Object)null, ContextHelper.class, "21");
                           int statusBarHeight;
                           if (patched != PatchProxyResult.class) {
                              statusBarHeight = ((Number)patched).intValue();
                           } else {
                              int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                              statusBarHeight = DensityResources.getDimensionPixelSizeCompat(context.getResources(), identifier);
                           }

                           params.topMargin = statusBarHeight;
                        }

                        bar = StatusBarPresenter.this.titleBar;
                        if (bar != null) {
                           // Setting the layout params again makes the changed top margin take
                           // effect in the next layout pass.
                           bar.setLayoutParams(params);
                        }
                     }

                  }
               });
            }
         }

      }
   }
}
