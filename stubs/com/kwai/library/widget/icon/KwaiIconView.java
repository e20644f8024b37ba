// Stands in for the Kwai widget library's icon view: an ImageView that shows an icon drawable.
package com.kwai.library.widget.icon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class KwaiIconView extends ImageView {
    public KwaiIconView(Context context) {
        super(context);
    }

    public KwaiIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
