/*
 * Click listener that asks the sheet's state store to hide the sheet whenever the bound view is
 * clicked.
 */
package app.bottomsheet;

import android.view.View;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

public final class DismissClickListener implements View.OnClickListener {

    public final BottomSheetContent sheet;

    public DismissClickListener(BottomSheetContent sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.stateStore.emitHidden();
    }
}
