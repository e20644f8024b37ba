package com.velbeno.gifshow.widget.thanos.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view that scrolls the search hot word; viewWidth is its laid-out width.
 */
public class SearchHotWordMarqueeTextView extends TextView {
    public int viewWidth;

    public SearchHotWordMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
