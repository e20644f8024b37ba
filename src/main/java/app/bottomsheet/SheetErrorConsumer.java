/*
 * Consumer that discards the received value and calls hide() on the held sheet.
 */
package app.bottomsheet;

import app.rx.Consumer2;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

public final class SheetErrorConsumer implements Consumer2 {

    public final BottomSheetContent sheet;

    public SheetErrorConsumer(BottomSheetContent sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void accept(Object v) {
        (sheet).hide();
    }
}
