/*
 * Runnable that sets the slide-full-screen sheet to STATE_COLLAPSED and then mounts the RN content
 * inside it. It applies the status bar, passes a value derived from halfScreenHeight to
 * behavior.v, writes the half-screen offset into the launch bundle, then builds a KwaiRnFragment
 * wired to a KrnFragmentContext, a FragmentBridgeModule, a close handler and a LayoutSizeCallback,
 * and places it in rn_container. The bundle is edited before the fragment is created from that
 * same launch model.
 */
package kds.krn.bottomsheet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.KrnBottomSheetBehavior2;
import com.kuaishou.krn.delegate.KrnDelegateConfig;
import com.kwai.kds.krn.api.page.KwaiKrnBottomSheetSlideFullScreenFragment;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bridge13.BaseBridgeContext;
import app.statusbar.BottomSheetUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import appcontext.AppContextHolder;
import bridgemodule.BridgeModule;
import bridgemodule.FragmentBridgeModule;
import krn.bridge.KrnApiService;
import launch.RnLaunchModel;
import util.ViewUtils;

public final class ShowRnFragmentTask
    implements Runnable
{
    public final KrnBottomSheetBehavior2<View> behavior;
    public final KwaiKrnBottomSheetSlideFullScreenFragment fragment;
    public final KrnFloatingConfig params;

    public final void run() {
        if (PatchProxy.applyVoid(this, ShowRnFragmentTask.class, "1")) {
            return;
        }
        // Does nothing when the sheet behavior is already collapsed.
        boolean isBottomSheetOpen = fragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED;
        if (!isBottomSheetOpen) {
            BottomSheetUtils.INSTANCE.applyStatusBar(fragment.getContext(), fragment.bottomSheetBehavior, fragment.floatingConfig);
            fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            // Without a content root the height is 0, so alphaOffset turns negative (0 - 600 =
            // -600) and the halfScreenHeight check below fails for any positive value.
            float rootHeight = fragment.contentRootView != null ? fragment.contentRootView.getHeight() : 0;
            // Root height minus sheet height in pixels: a 2000 px root with an 800 px sheet gives
            // 1200.
            float alphaOffset = rootHeight - fragment.bottomSheetHeight;

            if (params != null) {
                // All three conditions must hold: a positive halfScreenHeight no taller than the
                // root and no shorter than the current sheet. For a 2000 px root, halfScreenHeight
                // 900 and an 800 px sheet, behavior.v receives 1100.
                if (params.halfScreenHeight > 0
                        && params.halfScreenHeight <= rootHeight
                        && fragment.bottomSheetHeight <= params.halfScreenHeight) {
                    behavior.v((int) (rootHeight - params.halfScreenHeight));
                }

                RnLaunchModel rnLaunchModel = params.getLaunchModel();
                if (rnLaunchModel != null) {
                    Bundle bundle = rnLaunchModel.getBundle();
                    if (bundle != null) {
                        // The offset is converted from pixels to dp with the application context,
                        // so halfScreenOffset is stored in dp.
                        bundle.putInt("halfScreenOffset", ViewUtils.pxToDp(AppContextHolder.getAppContext(), alphaOffset));
                    }
                }
            }
            // Logs the container height, the sheet height and the offset before the added check,
            // so they are recorded even when setup stops there.
            KrnApiService.INSTANCE.log("slideFullScreenBottomSheet",
                    "容器高度为：" + rootHeight
                            + "  半屏高度：" + fragment.bottomSheetHeight
                            + " 半屏偏移距离：" + alphaOffset
            );

            // The state and bundle changes above are already applied; only the child fragment
            // setup is skipped, because getChildFragmentManager throws for a fragment that is not
            // attached.
            if (!fragment.isAdded()) {
                KrnApiService.INSTANCE.log("slideFullScreenBottomSheet", "the fragment is currently not added to its activity");
                return;
            }

            KwaiKrnBottomSheetSlideFullScreenFragment slideFullScreenFragment = fragment;

            // When PatchProxy supplies the fragment, none of the wiring below runs and
            // slideFullScreenFragment.krnFragment is not assigned here.
            Object result = PatchProxy.applyOneRefs(params, slideFullScreenFragment,
                    KwaiKrnBottomSheetSlideFullScreenFragment.class, "6");
            KwaiRnFragment krnFragment;
            if (result != PatchProxyResult.class) {
                krnFragment = (KwaiRnFragment) result;
            } else {
                RnLaunchModel launchModel = params != null ? params.getLaunchModel() : null;

                krnFragment = KwaiRnFragment.FACTORY.create(launchModel);
                // Stored on the sheet fragment so the mask and navigation bar listeners can send
                // events to it.
                slideFullScreenFragment.krnFragment = krnFragment;

                BaseBridgeContext krnContext = new KrnFragmentContext(krnFragment, params);
                krnContext.registerBridgeModule(BridgeModule.class, new FragmentBridgeModule(slideFullScreenFragment));

                KrnDelegateConfig.Builder builder = KrnDelegateConfig.builder();
                // The context goes into builder.tags unless PatchProxy returns a replacement
                // builder; either way it must be tagged before build() is called.
                Object tagResult = PatchProxy.applyTwoRefs("KDS_BRIDGE_CONTEXT", krnContext, builder,
                        KrnDelegateConfig.Builder.class, "2");
                if (tagResult != PatchProxyResult.class) {
                    builder = (KrnDelegateConfig.Builder) tagResult;
                } else {
                    builder.tags.put("KDS_BRIDGE_CONTEXT", krnContext);
                }
                krnFragment.setKrnDelegateConfig(builder.build());

                Activity activity = slideFullScreenFragment.getActivity();
                krnFragment.setAttachedWindow(activity != null ? activity.getWindow() : null);

                // 接收关闭回调
                krnFragment.setCloseHandler(slideFullScreenFragment);
                krnFragment.setStateView(new LayoutSizeCallback(params, slideFullScreenFragment));
            }

            FragmentTransaction beginTransaction = fragment.getChildFragmentManager().beginTransaction();

            beginTransaction.replace(R.id.rn_container, krnFragment);
            // replace swaps out any fragment already in rn_container, and commitAllowingStateLoss
            // lets the commit proceed even after the host state has been saved.
            beginTransaction.commitAllowingStateLoss();
        }
    }

    public ShowRnFragmentTask(KwaiKrnBottomSheetSlideFullScreenFragment fragment, KrnFloatingConfig params, KrnBottomSheetBehavior2<View> behavior) {
        this.fragment = fragment;
        this.params = params;
        this.behavior = behavior;
    }
}
