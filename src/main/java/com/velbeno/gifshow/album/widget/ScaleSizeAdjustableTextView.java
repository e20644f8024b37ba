package com.velbeno.gifshow.album.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.kwai.library.widget.textview.SizeAdjustableTextView;

/**
 * A title of the selected-items bar whose text shrinks to fit its width.
 */
public class ScaleSizeAdjustableTextView extends SizeAdjustableTextView {

    public ScaleSizeAdjustableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
