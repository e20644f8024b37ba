package com.velbeno.gifshow.bottom.sheet;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Once the fragment's sheet is hidden, the fragment is removed through the sheet's dismissAction.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetFragment fragment;

    public SheetCallback(BottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View view, int newState) {
        Runnable dismissAction = fragment.getBottomSheet().dismissAction;
        if (newState == BottomSheetBehavior.STATE_HIDDEN && dismissAction != null) {
            dismissAction.run();
        }
    }

    @Override
    public void onSlide(@NonNull View view, float slideOffset) {
    }
}
