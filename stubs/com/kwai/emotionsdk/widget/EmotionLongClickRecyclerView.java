// Stands in for the Kwai emotion SDK's emotion grid (a RecyclerView); its log tag is shared by the SDK's logs.
package com.kwai.emotionsdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EmotionLongClickRecyclerView extends RecyclerView {
    public static final String LOG_TAG = "EmotionLongClickRecyclerView";

    public EmotionLongClickRecyclerView(Context context) {
        super(context);
    }

    public EmotionLongClickRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
