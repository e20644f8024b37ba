/*
 * Loading state listener for a KrnMultiTabFragment: onShow styles the loading view's background
 * and shows loading, and onTabHide hides both the loading view and the offline loading view. Each
 * method is skipped when its PatchProxy hook reports that it handled the call.
 */
package app.krn.tabs;

import android.view.View;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import krnload.LoadingStateListener;

public class TabVisibilityListener implements LoadingStateListener {
    public final KrnMultiTabFragment fragment;

    public TabVisibilityListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        if (!PatchProxy.applyVoid(this, TabVisibilityListener.class, "2")) {
            // The background style is applied to the loading view before loading is shown.
            this.fragment.setBackgroundStyle(this.fragment.loadingView);
            this.fragment.showLoading2();
        }
    }

    @Override
    public void onTabHide() {
        if (PatchProxy.applyVoid(this, TabVisibilityListener.class, "1")) {
            return;
        }
        KrnMultiTabFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // A second hook, keyed to the fragment class, can take over the hiding; each view is
        // hidden only if present.
        if (!PatchProxy.applyVoid(fragment, KrnMultiTabFragment.class, "10")) {
            View view = fragment.loadingView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            View offlineLoadingView = fragment.offlineLoadingView;
            if (offlineLoadingView != null) {
                offlineLoadingView.setVisibility(View.GONE);
            }
        }
    }
}
