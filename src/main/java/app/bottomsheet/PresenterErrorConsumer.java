/*
 * Consumer that ignores its value and sends a hide request through the sheet's state store instead
 * of calling hide() directly.
 */
package app.bottomsheet;

import app.rx.Consumer2;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

public final class PresenterErrorConsumer implements Consumer2 {

    public final BottomSheetContent sheet;

    public PresenterErrorConsumer(BottomSheetContent sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void accept(Object v) {
        (sheet).stateStore.emitHidden();
    }
}
