package com.velbeno.gifshow.bottom.sheet;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Once the dialog's sheet is hidden, the dialog is dismissed through the sheet's dismissAction.
 */
public final class SheetKeyListener extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialogFragment fragment;
    public final BottomSheetContent sheet;

    public SheetKeyListener(BottomSheetDialogFragment fragment, BottomSheetContent sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(@NonNull View view, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && sheet.dismissAction != null) {
            sheet.dismissAction.run();
        }
    }

    @Override
    public void onSlide(@NonNull View view, float slideOffset) {
    }
}
