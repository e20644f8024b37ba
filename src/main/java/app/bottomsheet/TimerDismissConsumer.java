/*
 * Timer consumer that casts each value to Long, ignores it and calls hide() on the held sheet.
 */
package app.bottomsheet;

import app.rx.Consumer2;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

public final class TimerDismissConsumer implements Consumer2 {

    public final BottomSheetContent sheet;

    public TimerDismissConsumer(BottomSheetContent sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void accept(Object v) {
        Long tick = (Long) v;
        (sheet).hide();
    }
}
