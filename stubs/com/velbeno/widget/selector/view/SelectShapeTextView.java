// Stands in for the selector widget library's SelectShapeTextView: a plain text view, without the state shapes its attributes describe.
package com.velbeno.widget.selector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SelectShapeTextView extends AppCompatTextView {
    public SelectShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
