/*
 * Consumer that ignores the value it receives and calls hide() on the sheet, so any signal it is
 * wired to closes it.
 */
package app.bottomsheet;

import app.rx.Consumer2;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

public final class ErrorHandlerConsumer implements Consumer2 {

    public final BottomSheetContent sheet;

    public ErrorHandlerConsumer(BottomSheetContent sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void accept(Object v) {
        (sheet).hide();
    }
}
