/*
 * Hosts a React Native page inside a floating dialog. The companion's createFragment puts launch
 * timestamps, a background color and a default gravity into the launch options and the config,
 * then stores the config as the "krnFloatingConfig" argument. Later, onViewCreated reads the
 * floatingConfig field, rounds the root view, tags the launch options and commits a KwaiRnFragment
 * into rn_container through the child fragment manager. The extraParams listener is read only at
 * that point, so it has to be assigned before the view is created.
 */
package com.kwai.kds.krn.api.page;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.widget.selector.view.RoundedRelativeLayout;

import appcontext.AppContextHolder;
import kds.krn.bottomsheet.KrnFloatingConfig;
import krnload.LoadErrorListener;
import launch.RnLaunchModel;
import util.text2.StringUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * dialog-fragment
 */
public class KwaiKrnDialogFragment extends KrnFloatingFragment {
    private static final String CONTAINER_SOURCE_KEY = "containerSource";

    @Nullable
    public LoadErrorListener extraParams;

    @NotNull
    public static final Companion companion = new Companion();

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // When PatchProxy reports that it handled the call, the whole body is skipped, including
        // super.onViewCreated.
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, KwaiKrnDialogFragment.class, "1")) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Without a config the radius is 0, so a RoundedRelativeLayout root is left with square
        // corners.
        int radius = this.floatingConfig != null ? this.floatingConfig.getCornerRadius() : 0;
        if (view instanceof RoundedRelativeLayout) {
            ((RoundedRelativeLayout) view).setCornerRadius(radius);
        }

        final RnLaunchModel launchModel = this.floatingConfig != null ? this.floatingConfig.getLaunchModel() : null;
        if (launchModel != null && launchModel.getLaunchOptions() != null) {
            // Written before newInstance below, so the tag is already in the options when the
            // launch model is handed to the inner fragment.
            launchModel.getLaunchOptions().putString(CONTAINER_SOURCE_KEY, "rn_dialog_fragment");
        }

        KwaiRnFragment fragment = KwaiRnFragment.Companion.newInstance(launchModel);
        this.rnFragment = fragment;
        // Passes null when there is no dialog yet, so the inner fragment must cope without a
        // window.
        fragment.setAttachedWindow(getDialog() != null ? getDialog().getWindow() : null);
        // This fragment acts as the close handler, so the RN page can ask it to dismiss the
        // dialog.
        fragment.setCloseHandler(this);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.rn_container, fragment);
        transaction.commit();

        // A listener assigned after this point is never forwarded to the current inner fragment.
        LoadErrorListener params = this.extraParams;
        if (params != null) {
            fragment.setLoadListener(params);
        }
    }


    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final KwaiKrnDialogFragment createFragment(@NotNull KrnFloatingConfig krnFloatingConfig) {
            Object result = PatchProxy.applyOneRefs(krnFloatingConfig, this, Companion.class, "1");
            if (result != PatchProxyResult.class) {
                return (KwaiKrnDialogFragment) result;
            }
            // Only dialogVersion 1 selects the V2 subclass. Any other value, 0 included, gets this
            // class.
            KwaiKrnDialogFragment fragment = krnFloatingConfig.dialogVersion ==
                    1 ? new KwaiKrnDialogFragmentV2() : new KwaiKrnDialogFragment();
            Bundle bundle = new Bundle();
            final RnLaunchModel launchModel = krnFloatingConfig.getLaunchModel();
            final Bundle acquire = launchModel != null ? launchModel.getLaunchOptions() : null;

            // Both the wall-clock time and the time since boot are recorded. Neither is written
            // when the launch model or its options are null.
            if (acquire != null) {
                acquire.putLong("startTimestamp", System.currentTimeMillis());
            }
            if (acquire != null) {
                acquire.putLong("startTimeNodeSinceBoot", SystemClock.elapsedRealtime());
            }
            String backgroundColor = launchModel != null ? launchModel.getBackgroundColor() : null;
            // A null or empty background color falls back to a string resource read through the
            // application context.
            String bgColor = StringUtils.isEmpty(backgroundColor) ?
                    AppContextHolder.getAppContext().getResources().getString(2131101227) : backgroundColor;
            if (acquire != null) {
                acquire.putString("bgColor", bgColor);
            }
            // Null or empty gravity becomes "center". This changes the caller's config object
            // itself.
            if (krnFloatingConfig.getGravity() == null || krnFloatingConfig.getGravity().length() == 0) {
                krnFloatingConfig.setGravity("center");
            }
            // Stored after all the edits above, so the parceled arguments carry the defaulted
            // gravity.
            bundle.putParcelable("krnFloatingConfig", krnFloatingConfig);
            fragment.setArguments(bundle);

            return fragment;
        }

    }

}
