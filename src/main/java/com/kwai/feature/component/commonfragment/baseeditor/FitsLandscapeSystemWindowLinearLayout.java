package com.kwai.feature.component.commonfragment.baseeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/** Editor root that fits system windows; in forced landscape it can drop the top inset. */
public class FitsLandscapeSystemWindowLinearLayout extends LinearLayout {
    public boolean forceClearOutLocalInsetsTop;

    public FitsLandscapeSystemWindowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setForceClearOutLocalInsetsTop(boolean force) {
        forceClearOutLocalInsetsTop = force;
        requestApplyInsets();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (forceClearOutLocalInsetsTop) {
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0,
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return super.onApplyWindowInsets(insets);
    }
}
