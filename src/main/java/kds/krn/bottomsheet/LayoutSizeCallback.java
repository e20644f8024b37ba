/*
 * PageViewCallback installed on the embedded RN fragment as its state view. It reports a launch as
 * pending until the config's launch model is ready, allows dragging, and sizes the default header
 * and footer views to the sheet's current bottomSheetHeight. Each method first lets PatchProxy
 * supply the result and runs this logic only when it gets back the PatchProxyResult.class marker.
 */
package kds.krn.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.kds.krn.api.page.KwaiKrnBottomSheetSlideFullScreenFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import launch.RnLaunchModel;
import pageview.PageViewCallback;

public final class LayoutSizeCallback
    implements PageViewCallback
{

    public final KwaiKrnBottomSheetSlideFullScreenFragment fragment;

    public final KrnFloatingConfig presenter;

    public boolean isDraggable() {
        Object result = PatchProxy.apply(this, LayoutSizeCallback.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return true;
    }

    public boolean isLaunchPending() {
        Object result = PatchProxy.apply(this, LayoutSizeCallback.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        RnLaunchModel rnLaunchModel;
        // Pending means a launch model exists and isReady returns false; a missing config or a
        // missing launch model counts as not pending, so a null presenter gives false.
        if (presenter != null && (rnLaunchModel = presenter.getLaunchModel()) != null) {
            return !rnLaunchModel.isReady();
        } else {
            return false;
        }
    }

    @Nullable
    public View createHeaderView(@NotNull ViewGroup parent, @Nullable View fallback) {
        Object result = PatchProxy.applyTwoRefs(parent, fallback, this, LayoutSizeCallback.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        } else {
            // The default view is kept and only its layout height is overwritten, so a null view
            // or one without LayoutParams passes through unchanged. The height is read from the
            // fragment at call time, not captured at construction.
            View headerView = PageViewCallback.Defaults.createHeaderView(this, parent, fallback);
            ViewGroup.LayoutParams params = headerView == null ? null : headerView.getLayoutParams();
            if (params != null) {
                params.height = fragment.bottomSheetHeight;
            }
            return headerView;
        }
    }

    @Nullable
    public View createFooterView(@NotNull ViewGroup parent, @Nullable View fallback) {
        Object result = PatchProxy.applyTwoRefs(parent, fallback, this, LayoutSizeCallback.class, "3");
        if (result != PatchProxyResult.class) {
            return (View) result;
        } else {
            // Same sizing rule as the header: only the height of existing LayoutParams changes.
            View footerView = PageViewCallback.Defaults.createFooterView(this, parent, fallback);
            ViewGroup.LayoutParams params = footerView == null ? null : footerView.getLayoutParams();
            if (params != null) {
                params.height = fragment.bottomSheetHeight;
            }
            return footerView;
        }
    }

    public LayoutSizeCallback(
        KrnFloatingConfig params,
        KwaiKrnBottomSheetSlideFullScreenFragment fragment
    ) {
        this.presenter = params;
        this.fragment = fragment;
    }
}
