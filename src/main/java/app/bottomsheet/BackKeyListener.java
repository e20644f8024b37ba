/*
 * Dialog key listener that turns a back key press into a hide request while the sheet's behavior
 * is expanded. In every other case it lets the dialog handle the key.
 */
package app.bottomsheet;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;
import com.velbeno.gifshow.bottom.sheet.BottomSheetDialogFragment;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final BottomSheetContent sheet;

    public BackKeyListener(BottomSheetContent sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        BottomSheetContent sheet = this.sheet;
        int DEFAULT_FLAG = BottomSheetDialogFragment.DEFAULT_FLAG ;
        boolean handled = false;
        // Returning true tells the dialog that the key is consumed. Any other key, or a sheet that
        // is not expanded, returns false and falls through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && sheet.stateStore.isExpanded()) {
            sheet.stateStore.emitHidden();
            handled = true;
        }
        return handled;
    }
}
