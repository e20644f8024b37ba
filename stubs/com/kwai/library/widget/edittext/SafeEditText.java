// Stands in for the Kwai widget library's edit text that survives a failing text operation instead of crashing.
package com.kwai.library.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SafeEditText extends AppCompatEditText {
    public SafeEditText(Context context) {
        super(context);
    }

    public SafeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        try {
            return super.onTextContextMenuItem(id);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
