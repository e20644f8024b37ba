/*
 * Back-press handler for a bottom sheet fragment. It asks the fragment's sheet state store whether
 * the sheet is expanded and, if so, emits a hide request and reports the press as handled.
 */
package app.bottomsheet;


import com.velbeno.gifshow.bottom.sheet.BottomSheetFragment;

public final class BackPressHandler implements backpress.BackPressHandler {

    public final BottomSheetFragment fragment;

    public BackPressHandler(BottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onBackPressed() {
        BottomSheetFragment fragment = this.fragment;
        int DEFAULT_FLAG = BottomSheetFragment.DEFAULT_FLAG ;
        boolean handled = false;
        if (fragment.getBottomSheet().stateStore.isExpanded()) {
            fragment.getBottomSheet().stateStore.emitHidden();
            handled = true;
        }
        return handled;
    }
}
