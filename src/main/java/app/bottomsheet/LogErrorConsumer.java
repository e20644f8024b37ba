/*
 * Error consumer that logs the received Throwable together with the sheet's name through
 * BottomSheetContent.error.
 */
package app.bottomsheet;

import app.rx.Consumer2;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;
import com.velbeno.gifshow.bottom.sheet.BottomSheetFragment;

public final class LogErrorConsumer implements Consumer2 {

    public final BottomSheetContent sheet;

    public LogErrorConsumer(BottomSheetContent sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void accept(Object v) {
        BottomSheetContent sheet = this.sheet;
        int DEFAULT_FLAG = BottomSheetFragment.DEFAULT_FLAG ;
        // The cast requires the value to be a Throwable; any other type throws ClassCastException.
        BottomSheetContent.error((Throwable) v, "Content[%1$s] error happened when stop bottom sheet.", sheet.name);
    }
}
