/*
 * Dialog fragment base whose fields describe the dialog window: title style, theme, size, wrap
 * flags and background dim. onCreateDialog applies the style and theme and makes the dialog
 * cancelable, including by touches outside it. onActivityCreated then passes the dialog to
 * applyLayout, which sizes and centers its window. Subclasses override applyLayout to adjust the
 * window further, and the chaining setters must run before these steps to take effect.
 */
package com.velbeno.gifshow.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.KwaiDialogFragment;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.ViewUtils;

@Deprecated
public class ContainerFragment extends KwaiDialogFragment {
    public boolean mDimBackground;
    public int mFlags;
    public int mHeight;
    public boolean mNoTitle;
    public int mTheme;
    public int mWidth;
    public boolean mWrapHeight;
    public boolean mWrapWidth;

    public ContainerFragment() {
        if (PatchProxy.applyVoid(this, ContainerFragment.class, "1")) {
            return;
        }
        // Defaults: no title, height wraps content, width fills the parent because mWidth stays 0,
        // and the background is dimmed.
        this.mNoTitle = true;
        this.mWrapHeight = true;
        this.mWrapWidth = false;
        this.mTheme = 2131821184;
        this.mFlags = 0;
        this.mDimBackground = true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, ContainerFragment.class, "3")) {
            return;
        }
        // The dialog is read before super so that applyLayout receives it; a null dialog, or one
        // without a window, makes applyLayout do nothing.
        Dialog dialog = getDialog();
        super.onActivityCreated(savedInstanceState);
        applyLayout(dialog);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Object applyOneRefs = PatchProxy.applyOneRefs(savedInstanceState, this, ContainerFragment.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Dialog) applyOneRefs;
        }
        setCancelable(true);
        // Must come before super.onCreateDialog, which reads the style and theme.
        setStyle(this.mNoTitle ? DialogFragment.STYLE_NO_TITLE : DialogFragment.STYLE_NO_FRAME, this.mTheme);
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        onCreateDialog.setCanceledOnTouchOutside(true);
        return onCreateDialog;
    }

    public void applyLayout(Dialog dialog) {
        if (PatchProxy.applyVoidOneRefs(dialog, this, ContainerFragment.class, "4")) {
            return;
        }
        Window window = null;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window == null) {
            return;
        }
        // Example: mWrapHeight false with mHeight 0 gives the full screen height from ViewUtils,
        // while mHeight 400 is used as 400.
        int height = this.mHeight;
        if (this.mWrapHeight) {
            height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (height == 0) {
            height = ViewUtils.getScreenHeight(getActivity());
        }
        int width = this.mWidth;
        // With wrap off, a width of 0 becomes MATCH_PARENT, and any other value is used as is.
        if (this.mWrapWidth) {
            width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (width == 0) {
            width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
        // With dimming off, the background turns transparent and the dim amount drops to 0; with
        // it on, the theme's own dim and background stay.
        if (!this.mDimBackground) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.0f);
        }
    }

    /**
     * Takes effect only if set before onCreateDialog, where the theme is passed to setStyle.
     */
    public ContainerFragment setTheme(int theme) {
        this.mTheme = theme;
        return this;
    }

    public ContainerFragment setWrapHeight(boolean wrapHeight) {
        this.mWrapHeight = wrapHeight;
        return this;
    }
}
