/*
 * Runnable that shows a floating React Native view on a KrnMultiTabFragment in two independent
 * steps. It first places and sizes the view whose id the fragment maps from floatInfo.floatType,
 * using floatInfo.layout. It then builds a launch model for floatInfo.componentName in the host's
 * bundle and commits a new KwaiRnFragment into the container with that same id. Both steps read
 * the same floatInfo, so the id must resolve in both for the content to land in the view that was
 * laid out.
 */
package app.krn.tabs;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import bundleconvert.BundleConverter;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.kds.krn.api.page.tabs.FloatConfig;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabGestureEventFgLayout;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.google.gson.JsonObject;
import app.krn4.KrnBridgeInit;
import launch.RnLaunchModel;
import krn.bridge.KrnApiService;
import app.base2.DimensionUtils;

import java.util.Map;
import java.util.Objects;

public final class FloatViewRunnable implements Runnable {
    public final  KrnMultiTabFragment fragment;
    public final  FloatConfig floatInfo;

    public FloatViewRunnable(KrnMultiTabFragment fragment, FloatConfig floatInfo) {
        this.fragment = fragment;
        this.floatInfo = floatInfo;
    }

    @Override
    public final void run() {
        KrnMultiTabFragment fragment = this.fragment;
        FloatConfig floatInfo = this.floatInfo;
        int i = KrnMultiTabFragment.DEFAULT_POSITION;
        // Fails fast with NullPointerException on a null fragment, before either step runs.
        Objects.requireNonNull(fragment);
        // Each step has its own PatchProxy hook, so a hook can take over one step while the other
        // still runs.
        if (!PatchProxy.applyVoidOneRefs(floatInfo, fragment, KrnMultiTabFragment.class, "60")) {
            FloatConfig.FloatLayout floatLayout;
            View floatView;
            // Layout is skipped unless floatInfo, its layout and a matching view under rootView
            // all exist.
            if (floatInfo != null && (floatLayout = floatInfo.layout) != null && (floatView = fragment.rootView.findViewById(fragment.getViewIdByName(floatInfo.floatType))) != null) {
                if (floatView instanceof KrnMultiTabGestureEventFgLayout) {
                    LinearLayout linearLayout = fragment.appBarLayout;
                    // The gesture layout gets the app bar's parent as its target only when the app
                    // bar exists and its parent is a View.
                    if (linearLayout != null && (linearLayout.getParent() instanceof View)) {
                        ((KrnMultiTabGestureEventFgLayout) floatView).setTargetView((View) fragment.appBarLayout.getParent());
                    }
                }
                floatView.setVisibility(View.VISIBLE);
                // The view must sit in a FrameLayout; other layout params make this cast throw.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) floatView.getLayoutParams();
                // Each of x, y, width and height passes through DimensionUtils.dip2px before it
                // becomes a margin or size.
                layoutParams.leftMargin = DimensionUtils.dip2px((float) floatLayout.x);
                layoutParams.topMargin = DimensionUtils.dip2px((float) floatLayout.y);
                layoutParams.width = DimensionUtils.dip2px((float) floatLayout.width);
                layoutParams.height = DimensionUtils.dip2px((float) floatLayout.height);
                // Setting the params again is what makes the view lay out with the new margins and
                // size.
                floatView.setLayoutParams(layoutParams);
            }
        }
        if (!PatchProxy.applyVoidOneRefs(floatInfo, fragment, KrnMultiTabFragment.class, "59")) {
            // A null floatInfo, or any failure while building or committing the fragment, ends in
            // the catch below and is only logged.
            try {
                RnLaunchModel.KrnRequestBuilder krnRequestBuilder = new RnLaunchModel.KrnRequestBuilder();
                krnRequestBuilder.setBundleId(fragment.launchModel.getBundleId());
                krnRequestBuilder.setComponentName(floatInfo.componentName);
                krnRequestBuilder.putLaunchOption("enableLoading", "0");
                RnLaunchModel launchModel = krnRequestBuilder.build();
                Map<String, Object> map = floatInfo.params;
                // Extra params are merged only when the map is non-empty.
                if (map != null && map.size() > 0) {
                    Bundle launchOptions = launchModel.getLaunchOptions();
                    Map<String, Object> params = floatInfo.params;
                    Object applyOneRefs = PatchProxy.applyOneRefs(params, null, BundleConverter.class, "2");
                    // Without a hook result, params become a Gson JsonObject tree and then a
                    // Bundle; putAll overwrites any launch option with the same key.
                    launchOptions.putAll(applyOneRefs != PatchProxyResult.class ? (Bundle) applyOneRefs : BundleConverter.toBundle((JsonObject) KrnBridgeInit.getGson().toJsonTree(params)));
                }
                    KwaiRnFragment newInstance = KwaiRnFragment.newInstance(KrnMultiTabRequestBuilder.buildRequest(fragment, launchModel));
                    // The child fragment manager is used only while the host is added; otherwise
                    // the new fragment is created but never shown.
                    if (fragment.isAdded()) {
                        FragmentTransaction beginTransaction = fragment.getChildFragmentManager().beginTransaction();
                        beginTransaction.replace(fragment.getViewIdByName(floatInfo.floatType), newInstance);
                        // Runs the replace at once and does not throw if the host's state has
                        // already been saved.
                        beginTransaction.commitNowAllowingStateLoss();
                    }
            } catch (Exception e) {
                KrnApiService.INSTANCE.log("KrnMultiTabFragment", "showFloatView error", "data :", floatInfo);
            }
        }
    }
}
