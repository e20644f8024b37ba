// Stand-in for the post SDK's resizing frame: it takes the size of its children as they are scaled (each scaled from
// its top-left corner), unless resizing is turned off, when it measures as a plain FrameLayout.
package com.kwai.feature.post.api.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ResizeFrameLayout extends FrameLayout {
    private boolean disableResize;

    public ResizeFrameLayout(Context context) {
        super(context);
    }

    public ResizeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisableResize(boolean disable) {
        disableResize = disable;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (disableResize) {
            return;
        }
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.setPivotX(0);
            child.setPivotY(0);
            width = Math.max(width, Math.round(child.getMeasuredWidth() * child.getScaleX()));
            height = Math.max(height, Math.round(child.getMeasuredHeight() * child.getScaleY()));
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }
}
