/*
 * Tab page fragment that hosts a KwaiRnFragment created on demand. Its container layout is
 * inflated when the view is first needed, but the RN fragment is only built and attached once
 * setSlidingEnabled(true) arrives. The launch model from its arguments is turned into a request by
 * KrnMultiTabRequestBuilder together with the parent fragment, and krnLoaded records success so
 * the RN fragment is attached once.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import krn.bridge.KrnApiService;

import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import launch.RnLaunchModel;

import app.krn.tabs.KrnTabHost;

public class KrnMultiTabSubFragment extends LazyInitSupportedFragment implements KrnTabHost {
    /**
     * True only after a replace transaction was committed; stays false when loading was tried
     * while detached, so a later enable tries again.
     */
    public boolean krnLoaded;

    public KrnMultiTabSubFragment() {
        if (PatchProxy.applyVoid(this, KrnMultiTabSubFragment.class, "1")) {
            return;
        }

        krnLoaded = false;
    }

    @Override
    public View onCreateLazyView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, KrnMultiTabSubFragment.class, "2");
        if (applyThreeRefs != PatchProxyResult.class)
            return (View) applyThreeRefs;

        // Inflate the layout for this fragment
        return inflater.inflate(2131559391, container, false);
    }

    private void loadKrnFragment() {
        if (PatchProxy.applyVoid(this, KrnMultiTabSubFragment.class, "3")) {
            return;
        }

        // Requires arguments holding an RnLaunchModel under rn_launch_model; the parent fragment
        // is the other input to the request builder.
        RnLaunchModel launchModel = getArguments().getParcelable("rn_launch_model");
        RnLaunchModel request = KrnMultiTabRequestBuilder.buildRequest(getParentFragment(), launchModel);

        KwaiRnFragment krnFragment = KwaiRnFragment.newInstance(request);

        // Child fragment transactions need the fragment attached; when it is not added, the
        // request is logged and nothing is shown.
        if (isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.dynamic_rn_fragment_container, krnFragment);
            // commitAllowingStateLoss lets the commit go through even after state was saved, at
            // the cost of the transaction not being kept across a state restore.
            transaction.commitAllowingStateLoss();

            krnLoaded = true;
        } else {
            KrnApiService.INSTANCE.logWithData("KrnMultiTabSubFragment", "loadKrnFragment is not added", request);
            krnLoaded = false;
        }
    }

    /**
     * @return 可能为null，需要进行非空判断
     */
    @Override
    public Fragment getHostFragment() {
        Object apply = PatchProxy.apply(this, KrnMultiTabSubFragment.class, "4");
        if (apply != PatchProxyResult.class)
            return (Fragment) apply;
        return getParentFragment();
    }

    @Override
    public boolean supportsNestedScroll() {
        return true;
    }

    // Loads the RN fragment the first time this is called with true.
    @Override
    public void setSlidingEnabled(boolean enabled) {
        if (PatchProxy.applyVoidBoolean(KrnMultiTabSubFragment.class, "5", this, enabled)) {
            return;
        }

        // Calls with false never unload, and calls with true after a successful load do nothing.
        if (!krnLoaded && enabled) {
            loadKrnFragment();
        }
    }
}
