// Stands in for the app's multi-child variant of material's BottomSheetBehavior, which material 1.4.0 lacks.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetMultiChildBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Told when a touch lands outside the sheet.
     */
    public interface a_2 {
        void a();
    }
}
