/*
 * Shows a content fragment inside a dialog pinned to the bottom of the screen at full width, with
 * a light dim behind it and a close button. The caller must assign contentFragment before the view
 * is created. onViewCreated places it in content_container, or dismisses the dialog when it is
 * null. onStart then sets the window height to five sixths of the display and attaches a
 * DragListener to the content layout and a dismiss action to the close button.
 */
package com.velbeno.plugin.qrcode.api.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.detail.jalratra.NestedParentRelativeLayout;
import com.velbeno.gifshow.recycler.fragment.BaseDialogFragment;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.widget.OnViewClickListener;

import layout.LayoutInflaterUtil;
import qrbase.DragListener;

public class QRCodeDialogFragment extends BaseDialogFragment {
    public static final int defaultValue = 0;
    public BaseFragment contentFragment;
    public ImageView closeButton;
    public NestedParentRelativeLayout contentLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, QRCodeDialogFragment.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(17170445);
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        // onStart later replaces the height once the display size is known.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Darkens the activity behind only slightly, on Android's scale where 0 means no dim and 1
        // means fully dark.
        window.setDimAmount(0.2f);
        return LayoutInflaterUtil.inflate(layoutInflater, 2131559383, viewGroup, false);
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, QRCodeDialogFragment.class, "4")) {
            return;
        }
        super.onStart();
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int displayHeight = point.y;
        // A height of zero or less keeps the WRAP_CONTENT height set in onCreateView. Example: a
        // display 2340 pixels tall gives 2340 * 5 / 6 = 1950, and integer division drops any
        // remainder.
        if (displayHeight > 0) {
            attributes.height = (displayHeight * 5) / 6;
        }
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setWindowAnimations(2131820982);
        // onStart runs on every start, so these views are looked up and their listeners set again
        // each time the dialog becomes visible.
        NestedParentRelativeLayout nestedParentRelativeLayout = (NestedParentRelativeLayout) getView().findViewById(R.id.content_layout);
        this.contentLayout = nestedParentRelativeLayout;
        nestedParentRelativeLayout.setOnDragListener(new DragListener(this));
        ImageView imageView = (ImageView) getView().findViewById(R.id.qrcode_dialog_close);
        this.closeButton = imageView;
        imageView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                    return;
                }
                // Allowing state loss lets the close work even after the activity has saved its
                // instance state.
                QRCodeDialogFragment.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, QRCodeDialogFragment.class, "3")) {
            return;
        }
        super.onViewCreated(view, bundle);
        if (this.contentFragment != null) {
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            beginTransaction.replace(R.id.content_container, this.contentFragment);
            // replace removes any fragment already in the container. Committing with state loss
            // allowed lets the swap go through even after state has been saved.
            beginTransaction.commitAllowingStateLoss();
            return;
        }
        // With no content to show, the dialog closes itself straight away.
        dismissAllowingStateLoss();
    }
}
