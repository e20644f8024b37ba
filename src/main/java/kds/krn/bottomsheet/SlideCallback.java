/*
 * Drives the sheet's visual response to dragging and state changes. Method a stores each slide
 * offset, passes it to behavior.w and the fragment's slide listeners, syncs the status bar, and
 * maps the offset onto alpha values, status bar lightness and corner radius. Method b uses
 * slideOffset and wasDragged from earlier calls to decide whether to hide the sheet, then
 * dismisses the fragment or updates wasDragged and notifies listeners. Auto-dismiss therefore
 * needs a to have stored a negative offset first.
 */
package kds.krn.bottomsheet;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.FixedBottomSheetBehavior;
import com.google.android.material.bottomsheet.KrnBottomSheetBehavior2;
import com.kwai.kds.krn.api.page.KwaiKrnBottomSheetSlideFullScreenFragment;
import com.kwai.kds.krn.api.page.view.KrnBottomSheetNavigationBar;
import com.kwai.robust.PatchProxy;
import com.velbeno.widget.selector.view.RoundedRelativeLayout;

import org.jetbrains.annotations.NotNull;

import app.statusbar.BottomSheetUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import krn.bridge.KrnApiService;

public final class SlideCallback
    extends FixedBottomSheetBehavior.b_2
{

    public final KwaiKrnBottomSheetSlideFullScreenFragment fragment;

    public final KrnBottomSheetBehavior2<View> behavior;

    /**
     * Taken from dismissThreshold at construction, or 0.5 with no config; b compares it with the
     * last negative offset.
     */
    public final float hideThreshold;

    public final View contentView;

    /**
     * Alpha for contentView when fully shown: maskAlpha from the config, or 0 without one.
     */
    public final float contentAlpha;

    /**
     * Last non-NaN offset seen by a; it starts at 0, which blocks auto-dismiss until a negative
     * offset arrives.
     */
    public float slideOffset;

    /**
     * Set once STATE_EXPANDED or STATE_COLLAPSED is reached; b needs it to auto-dismiss.
     */
    public boolean wasDragged;

    public final View headerView;

    public final View footerView;

    public final View overlayView;

    public final KrnBottomSheetNavigationBar navigationBar;

    public final KrnFloatingConfig params;

    public final RoundedRelativeLayout roundedLayout;

    /**
     * Corner radius at offset 0; while behavior.r() is true it shrinks linearly to 0 at offset 1.
     */
    public final int maxCornerRadius;

    @Override
    public void a(@NotNull View sheet, float slideOffset) {
        float offset;
        float offset2;
        if (PatchProxy.applyVoidObjectFloat(SlideCallback.class, "2", this, sheet, slideOffset)) {
            return;
        }
        // Float.compare treats NaN as equal to NaN, so a NaN offset is dropped before it is stored
        // or turns every clamped alpha into NaN.
        if (Float.compare(Float.NaN, slideOffset) == 0) {
            return;
        }
        this.slideOffset = slideOffset;

        behavior.w(slideOffset);

        // Notify the fragment's slide listeners and sync the status bar
        float behaviorProgress = behavior.q();
        // The listener and status bar step is skipped only when PatchProxy supports the fragment
        // class and also handles this call.
        if (!PatchProxy.isSupport(KwaiKrnBottomSheetSlideFullScreenFragment.class)
                || !PatchProxy.applyVoidThreeRefs(sheet, slideOffset, behaviorProgress, fragment,
                        KwaiKrnBottomSheetSlideFullScreenFragment.class, "8")) {
            Iterable listeners = fragment.slideListeners;
            if (listeners != null) {
                for (SlideListenerHost.SlideListener listener
                        : (Iterable<SlideListenerHost.SlideListener>) listeners) {
                    listener.onSlide(sheet, slideOffset, behaviorProgress);
                }
            }
            BottomSheetUtils utils = BottomSheetUtils.INSTANCE;
            if (utils.isStatusBarTransitionEnabled(fragment.floatingConfig)) {
                Object controller = fragment.statusBarController;
                if (controller != null) {
                    // Maps offsets from -1..0 onto 0..1 and clamps the rest: -0.3 gives 0.7, and
                    // any offset of 0 or more gives 1.
                    float progress = Math.max(Math.min(1 + slideOffset, 1.0f), 0.0f);
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        utils.syncStatusBar(controller, activity, fragment.bottomSheetHeight, progress);
                    }
                }
            }
        }

        // ############ 开始映射普通滑动动效（包括Header,Footer等）############

        offset = Math.max(Math.min(slideOffset, 1.0f), 0.0f);
        // offset keeps the 0..1 part and offset2 the -1..0 part: for 0.4 they are 0.4 and 0, for
        // -0.4 they are 0 and -0.4.
        offset2 = Math.max(Math.min(slideOffset, 0.0f), -1.0f);

        // The navigation bar, header, footer and overlay are invisible at offset 0 or below and
        // fully opaque at 1.
        if (navigationBar != null) {
            navigationBar.setAlpha(offset);
        }
        if (headerView != null) {
            headerView.setAlpha(offset);
        }
        if (footerView != null) {
            footerView.setAlpha(offset);
        }
        if (overlayView != null) {
            overlayView.setAlpha(offset);
        }
        if (contentView != null) {
            // Content fades only while the offset is negative: at -0.4 with contentAlpha 0.6 it
            // becomes 0.6 × 0.6 = 0.36, and from 0 upward it stays at contentAlpha.
            contentView.setAlpha((1 + offset2) * contentAlpha);
        }

        if (behavior.r()) {

            if (!PatchProxy.applyVoidFloat(KwaiKrnBottomSheetSlideFullScreenFragment.class, "9", fragment, offset)) {
                // Lightness flips at the halfway point; 0.5 and above pass true.
                if (offset >= 0.5) {
                    fragment.setStatusBarLight(true);
                } else {
                    fragment.setStatusBarLight(false);
                }
            }

            if (roundedLayout != null) {
                roundedLayout.setCornerRadius(maxCornerRadius * (1 - offset));
            }
        }

        fragment.reportSlidingStatus(false);
    }

    /**
     * Runs on each state change. It may force STATE_HIDDEN before the close report and the listener
     * calls below.
     */
    @Override
    public void b(@NotNull View sheet, int newState) {
        if (PatchProxy.applyVoidObjectInt(SlideCallback.class, "1", this, sheet, newState)) {
            return;
        }

        // No auto-dismiss decision is made while the behavior is in STATE_DRAGGING.
        if (behavior.getState() != BottomSheetBehavior.STATE_DRAGGING) {
            boolean shouldAutoDismiss;
            // Auto-dismiss needs a last offset below 0 and wasDragged set by an earlier
            // STATE_EXPANDED or STATE_COLLAPSED.
            shouldAutoDismiss = slideOffset < 0 && wasDragged;

            // For example, a hideThreshold of 0.5 and a last slideOffset of -0.6 give 1.1, so the
            // sheet goes to STATE_HIDDEN without consulting shouldDismiss.
            if (shouldAutoDismiss && hideThreshold - slideOffset > 1.0f) {
                // 上一次拖拽到超出阈值之下时直接关闭，不进行自动关闭判断
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else if (shouldAutoDismiss && BottomSheetUtils.INSTANCE.shouldDismiss(params, fragment.bottomSheetBehavior)) {
                // Otherwise BottomSheetUtils.shouldDismiss decides, given the config and
                // fragment.bottomSheetBehavior rather than this.behavior.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }

        // The state is read again so that a STATE_HIDDEN just set above is reported as a manual close
        // in this same call.
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismissFragment();
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // Restores full content alpha in case the last slide ended partway through a fade.
            if (contentView != null) {
                contentView.setAlpha(contentAlpha);
            }
            // wasDragged is never cleared, so once STATE_EXPANDED or STATE_COLLAPSED has been seen,
            // any later negative offset makes auto-dismiss possible.
            wasDragged = true;
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            wasDragged = true;
        }

        fragment.reportSlidingStatus(false);

        // Listeners get newState as passed in, not the STATE_HIDDEN that may have been set above,
        // and they are still called after dismissFragment.
        Iterable listeners = fragment.slideListeners;
        if (listeners != null) {
            for (SlideListenerHost.SlideListener listener
                    : (Iterable<SlideListenerHost.SlideListener>) listeners) {
                listener.onStateChanged(sheet, newState);
            }
        }

        KrnApiService.INSTANCE.log("slideBottomSheet", "当前状态：" + newState);
    }

    public SlideCallback(
        KrnFloatingConfig params,
        KrnBottomSheetBehavior2<View> behavior,
        KwaiKrnBottomSheetSlideFullScreenFragment fragment,
        View contentView,
        KrnBottomSheetNavigationBar navigationBar,
        View headerView,
        View footerView,
        View overlayView,
        RoundedRelativeLayout roundedLayout,
        int maxCornerRadius
    ) {
        this.params = params;
        this.behavior = behavior;
        this.fragment = fragment;
        this.contentView = contentView;
        this.navigationBar = navigationBar;
        this.headerView = headerView;
        this.footerView = footerView;
        this.overlayView = overlayView;
        this.roundedLayout = roundedLayout;
        this.maxCornerRadius = maxCornerRadius;
        // Without a config contentAlpha is 0, so every alpha set on contentView is 0, and
        // hideThreshold is 0.5.
        contentAlpha = params != null ? params.maskAlpha() : 0f;
        hideThreshold = params != null ? params.dismissThreshold() : 0.5f;
    }
}
