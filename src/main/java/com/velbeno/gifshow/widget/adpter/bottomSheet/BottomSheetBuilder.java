package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.app.Activity;
import android.view.Gravity;

import popup.PopupBuilder;

/**
 * A popup whose content sits at the bottom of the screen.
 */
public class BottomSheetBuilder extends PopupBuilder {

    public BottomSheetBuilder(Activity activity) {
        super(activity);
        setContentGravity(Gravity.BOTTOM);
    }
}
