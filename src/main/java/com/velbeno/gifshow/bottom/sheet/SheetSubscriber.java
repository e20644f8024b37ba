package com.velbeno.gifshow.bottom.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.functions.Consumer;

/**
 * Applies the sheet's show events to the fragment's sheet: true expands it, false hides it.
 */
public final class SheetSubscriber implements Consumer<Boolean> {
    public final BottomSheetFragment fragment;
    public final BottomSheetContent sheet;

    public SheetSubscriber(BottomSheetFragment fragment, BottomSheetContent sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public void accept(Boolean show) {
        if (!show) {
            sheet.hide();
        } else if (sheet.behavior != null) {
            sheet.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
