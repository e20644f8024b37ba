/*
 * Runnable that only writes a debug log line naming the sheet as hidden; it changes no state.
 */
package app.bottomsheet;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;
import com.velbeno.gifshow.bottom.sheet.BottomSheetFragment;

public final class HiddenRunnable implements Runnable {

    public final BottomSheetContent sheet;

    public HiddenRunnable(BottomSheetContent sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        BottomSheetContent sheet = this.sheet;
        int DEFAULT_FLAG = BottomSheetFragment.DEFAULT_FLAG ;
        // sheet.name fills the %1$s slot of the format string.
        BottomSheetContent.debug("Container[%1$s] is hidden.", sheet.name);
    }
}
