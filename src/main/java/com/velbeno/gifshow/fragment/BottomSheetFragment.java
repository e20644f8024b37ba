/*
 * Dialog fragment that reapplies window animation and gravity on top of ContainerFragment's
 * layout. updateWindow runs after the parent's applyLayout and again at the end of
 * onActivityCreated, so its gravity replaces the centered gravity the parent sets.
 */
package com.velbeno.gifshow.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.kwai.robust.PatchProxy;

import app.base2.OrientationUtil;

@Deprecated
public class BottomSheetFragment extends ContainerFragment {
    public boolean mAlignRight;
    /**
     * A non-zero value is applied as is. A value of 0 falls back to getAnimationStyle when
     * shouldUseAnimations allows it, and otherwise leaves the window's animations untouched.
     */
    public int mWindowAnimations;

    public final void updateWindow(Dialog dialog) {
        boolean alignRight;
        Window window;
        if (PatchProxy.applyVoidOneRefs(dialog, this, BottomSheetFragment.class, "3")) {
            return;
        }
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window == null) {
            return;
        }
        boolean isLandscape = OrientationUtil.isLandscape();
        if (this.mWindowAnimations == 0) {
            if (shouldUseAnimations()) {
                window.setWindowAnimations(getAnimationStyle());
            }
        } else {
            window.setWindowAnimations(this.mWindowAnimations);
        }
        if (!this.mAlignRight || !isLandscape) {
            alignRight = false;
        } else {
            alignRight = true;
        }
        // Right edge in landscape when requested, otherwise bottom center
        window.setGravity(alignRight ? 21 : 81);
    }

    @Override // com.velbeno.gifshow.fragment.ContainerFragment, androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, BottomSheetFragment.class, "1")) {
            return;
        }
        // The dialog is read before super, whose chain calls the overridden applyLayout and so
        // runs updateWindow once already.
        Dialog dialog = getDialog();
        super.onActivityCreated(savedInstanceState);
        updateWindow(dialog);
    }

    @Override // com.velbeno.gifshow.fragment.ContainerFragment
    public void applyLayout(Dialog dialog) {
        if (PatchProxy.applyVoidOneRefs(dialog, this, BottomSheetFragment.class, "2")) {
            return;
        }
        super.applyLayout(dialog);
        // Called after super.applyLayout so that the gravity set here wins over Gravity.CENTER.
        updateWindow(dialog);
    }

    public int getAnimationStyle() {
        return 2131821256;
    }

    public boolean shouldUseAnimations() {
        return true;
    }
}
