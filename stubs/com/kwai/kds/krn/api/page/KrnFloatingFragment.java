// Stands in for the KRN SDK's floating page fragment: a dialog that hosts an RN page, configured by the KrnFloatingConfig in its arguments.
package com.kwai.kds.krn.api.page;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.kwai.ksquan.R;
import com.velbeno.widget.selector.view.RoundedRelativeLayout;

import kds.krn.bottomsheet.KrnFloatingConfig;
import krnapi.KrnDynamicHostView;

public class KrnFloatingFragment extends DialogFragment implements KrnDynamicHostView {
    public KrnFloatingConfig floatingConfig;
    public KwaiRnFragment rnFragment;

    /** The floating config under its SDK field name. */
    public KrnFloatingConfig getQ() {
        return floatingConfig;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            floatingConfig = getArguments().getParcelable("krnFloatingConfig");
        }
        setStyle(STYLE_NO_TITLE, getThemeResId());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!KrnFloatingFragment.this.onBackPressed()) {
                    super.onBackPressed();
                }
            }
        };
        Window window = dialog.getWindow();
        if (window != null && getAnimStyle() != 0) {
            window.setWindowAnimations(getAnimStyle());
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RoundedRelativeLayout root = new RoundedRelativeLayout(inflater.getContext());
        root.setId(R.id.rn_container);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null && getGravity() != Gravity.NO_GRAVITY) {
            window.setGravity(getGravity());
        }
    }

    /** Shows the page as a bottom sheet. */
    public void showSheet(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Shows the page as a dialog. */
    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public int getGravity() {
        String gravity = floatingConfig != null ? floatingConfig.getGravity() : null;
        if (gravity == null) {
            return Gravity.NO_GRAVITY;
        }
        switch (gravity) {
            case "top":
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case "bottom":
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case "left":
                return Gravity.LEFT | Gravity.CENTER_VERTICAL;
            case "right":
                return Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            case "center":
                return Gravity.CENTER;
            default:
                return Gravity.NO_GRAVITY;
        }
    }

    public int getAnimStyle() {
        return 0;
    }

    public int getThemeResId() {
        return 0;
    }

    /** Called when the mask outside the page is tapped, before the dialog decides to close. */
    public void onMaskClick() {
    }

    public Window getWindow() {
        return getDialog() != null ? getDialog().getWindow() : null;
    }

    /** The window whose status bar follows the page, when the config asks for that. */
    public Window getStatusBarHelper() {
        return floatingConfig != null && floatingConfig.statusBarTransition ? getWindow() : null;
    }

    /** Re-sizes the page after the window changed; the stand-in's own page keeps its size. */
    public void updateContentHeight() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateContentHeight();
    }

    public boolean closeSheet(boolean animated) {
        closeDialog(animated);
        return true;
    }

    public void closeDialog(boolean withAnimation) {
        if (!withAnimation && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(0);
        }
        dismissAllowingStateLoss();
    }

    public boolean onBackPressed() {
        closeDialog(true);
        return true;
    }

    @Override
    public boolean onBackPressed(boolean needReportBackPressInfo) {
        return onBackPressed();
    }
}
