/*
 * Dialog fragment that hosts a child fragment, built by a caller-supplied FragmentFactory, inside
 * an inflated layout, and dismisses itself once that child's view is destroyed. The provider must
 * be set before onCreateView; without one, only the inflated layout is shown. Window setup runs in
 * layers in onActivityCreated: DialogWindowPreparer before the inherited layout code, then
 * DialogWindowApplier and DialogSettingsApplier after it. setDialogHeight stores the height and,
 * when a window already exists, applies it at once with full width.
 */
package com.velbeno.gifshow.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.ValueTransformer;

import app.fragment.ui.DialogWindowApplier;

import layout.LayoutInflaterUtil;

public class DialogContainerFragment extends BottomSheetFragment {
    public static final int DEFAULT_INT = 0;
    public boolean mAnimated;
    /**
     * Applied in onStart, replacing the always-true setting made in
     * ContainerFragment.onCreateDialog.
     */
    public boolean mCanceledOnTouchOutside;
    public FragmentFactory mContentProvider;
    public View mContentView;
    public int mDialogHeight;
    public float mDimAmount;
    /**
     * Identity of the hosted child; the lifecycle callback compares against it to decide when to
     * dismiss.
     */
    public Fragment mContentFragment;

    public interface FragmentFactory {
        Fragment createFragment();
    }

    public DialogContainerFragment() {
        if (PatchProxy.applyVoid(this, DialogContainerFragment.class, "1")) {
            return;
        }
        this.mAnimated = true;
        this.mDialogHeight = -1;
        this.mDimAmount = -1.0f;
        this.mCanceledOnTouchOutside = true;
    }

    @Override // com.velbeno.gifshow.fragment.BottomSheetFragment
    public boolean shouldUseAnimations() {
        return this.mAnimated;
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, DialogContainerFragment.class, "4")) {
            return;
        }
        super.onStart();
        getDialog().setCanceledOnTouchOutside(this.mCanceledOnTouchOutside);
    }

    @Override // com.velbeno.gifshow.fragment.BottomSheetFragment, com.velbeno.gifshow.fragment.ContainerFragment, androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, DialogContainerFragment.class, "3")) {
            return;
        }
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // The preparer gets the window before super runs the inherited applyLayout and
        // updateWindow, and the appliers get it afterwards, so their settings are applied last.
        ValueTransformer.let(window, DialogWindowPreparer.INSTANCE);
        super.onActivityCreated(savedInstanceState);
        ValueTransformer.let(window, new DialogWindowApplier(this));
        ValueTransformer.let(dialog, new DialogSettingsApplier(this));
    }

    public void setDialogHeight(int height) {
        if (PatchProxy.applyVoidInt(DialogContainerFragment.class, "5", this, height)) {
            return;
        }
        this.mDialogHeight = height;
        // A handled hook here skips only applying the size; the new height is already stored.
        if (PatchProxy.applyVoid(this, DialogContainerFragment.class, "6")) {
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Example: setDialogHeight(600) with a shown dialog makes the window full width
                // and 600 high; before a window exists, the value is only stored.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, this.mDialogHeight);
            }
        }
    }

    public void setContentProvider(FragmentFactory provider) {
        this.mContentProvider = provider;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DialogContainerFragment.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        this.mContentView = LayoutInflaterUtil.inflate(inflater, 2131558822, container, false);
        FragmentFactory fragmentFactory = this.mContentProvider;
        if (fragmentFactory != null) {
            this.mContentFragment = fragmentFactory.createFragment();
            // Registered non-recursively, so only fragments directly in this child manager are
            // reported.
            getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment) {
                    if (PatchProxy.applyVoidTwoRefs(fm, fragment, this, getClass(), "1")) {
                        return;
                    }
                    DialogContainerFragment dialogContainerFragment = DialogContainerFragment.this;
                    if (fragment == dialogContainerFragment.mContentFragment) {
                        fm.unregisterFragmentLifecycleCallbacks(this);
                        // The child's view going away ends the dialog too. Unregistering first
                        // keeps this callback from firing again, and allowing state loss lets the
                        // dismissal proceed even after state is saved.
                        dialogContainerFragment.dismissAllowingStateLoss();
                    }
                }
            }, false);
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            beginTransaction.replace(R.id.content_fragment, this.mContentFragment);
            // The commit runs asynchronously, so the child is added after this method has returned
            // mContentView.
            beginTransaction.commitAllowingStateLoss();
        }
        return this.mContentView;
    }
}
