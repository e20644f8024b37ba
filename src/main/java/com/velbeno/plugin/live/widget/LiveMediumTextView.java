/*
 * Applies the sans-serif-medium typeface to a shape-selectable text view when it is constructed.
 * Both constructors run through the two-argument one. PatchProxy hooks can take over before the
 * typeface is set.
 */
package com.velbeno.plugin.live.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.kwai.robust.PatchProxy;
import com.velbeno.widget.selector.view.SelectShapeTextView;

import font.LiveMediumTextPatch;

/**
 * A TextView which is set with medium text style.
 */
public class LiveMediumTextView extends SelectShapeTextView {

    public LiveMediumTextView(Context context) {
        this(context, null);
    }

    public LiveMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // When PatchProxy reports that it handled the constructor, all remaining setup is skipped,
        // including the typeface.
        if (PatchProxy.applyVoidObjectObjectInt(LiveMediumTextView.class, "1", this, context, attrs, 0)) {
            return;
        }

        if (!PatchProxy.applyVoid(this, LiveMediumTextView.class, "2")) {

            // If either hook reports that it handled the call, the typeface is not set here.
            if (!PatchProxy.applyVoidTwoRefs(this, "sans-serif-medium", null, LiveMediumTextPatch.class, "4")
                    && !PatchProxy.applyVoidObjectObjectInt(LiveMediumTextPatch.class, "2", null, this, "sans-serif-medium", 0)) {
                try {
                    // An IndexOutOfBoundsException while building or applying the typeface leaves
                    // the one set by the superclass.
                    setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                } catch (IndexOutOfBoundsException e) {
                    // keep the default typeface
                }
            }
        }
    }


}
