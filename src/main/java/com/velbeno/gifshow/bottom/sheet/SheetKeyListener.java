package com.velbeno.gifshow.bottom.sheet;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back pressed on a sheet's dialog closes the sheet instead of the dialog.
 */
public final class SheetKeyListener implements DialogInterface.OnKeyListener {
    public final BottomSheetDialogFragment fragment;
    public final BottomSheetContent sheet;

    public SheetKeyListener(BottomSheetDialogFragment fragment, BottomSheetContent sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            sheet.viewModel.close();
        }
        return true;
    }
}
