package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Behavior of the KRN bottom-sheet pages' rn_container. */
public class KrnBottomSheetBehavior<V extends View> extends FixedBottomSheetBehavior<V> {

    public KrnBottomSheetBehavior() {
    }

    public KrnBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
