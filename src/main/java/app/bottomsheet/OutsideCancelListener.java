/*
 * Callback from the multi-child bottom sheet behavior that hides the sheet only when its params
 * allow cancelling by a touch outside it.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetMultiChildBehavior;
import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;
import com.velbeno.gifshow.bottom.sheet.BottomSheetParams;

import java.util.Objects;

public final class OutsideCancelListener implements BottomSheetMultiChildBehavior.a_2 {

    public final BottomSheetContent sheet;
    public final BottomSheetParams params;

    public OutsideCancelListener(BottomSheetContent sheet, BottomSheetParams params) {
        this.sheet = sheet;
        this.params = params;
    }

    @Override
    public final void a() {
        BottomSheetContent sheet = this.sheet;
        BottomSheetParams params = this.params;
        // Fails fast with NullPointerException if the listener was built without a sheet.
        Objects.requireNonNull(sheet);
        // With mOutsideCancelable false the callback does nothing and the sheet keeps its state.
        if (params.mOutsideCancelable) {
            sheet.stateStore.emitHidden();
        }
    }
}
