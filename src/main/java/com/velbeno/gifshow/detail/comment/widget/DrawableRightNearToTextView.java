/*
 * Draws the right compound drawable right after the text rather than at the view's right edge.
 * Before each draw, onDraw recomputes the drawable's bounds from the measured text width, then
 * lets the parent class draw.
 */
package com.velbeno.gifshow.detail.comment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.kwai.robust.PatchProxy;

import app.widget4.DrawableAwareTextView;

/**
 * 右侧图片紧贴文字绘制。
 */
public class DrawableRightNearToTextView extends DrawableAwareTextView {

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, DrawableRightNearToTextView.class, "1")) {
            return;
        }
        // 左边的图片偏移
        int drawableLeftOffset = 0;
        // Index 0 is the left drawable; its width plus the drawable padding is the space taken
        // before the text.
        Drawable leftDrawable = getCompoundDrawables()[0];
        if (leftDrawable != null) {
            drawableLeftOffset = +leftDrawable.getIntrinsicWidth() + getCompoundDrawablePadding();
        } else {
            drawableLeftOffset = 0;
        }
        Drawable rightDrawable = getCompoundDrawables()[2];
        if (rightDrawable != null) {
            final float textWidth = getPaint().measureText(getText().toString());
            final int drawablePadding = getCompoundDrawablePadding();
            final int drawableWidth = rightDrawable.getIntrinsicWidth();
            final float bodyWidth = textWidth + drawableWidth + drawablePadding + drawableLeftOffset;
            // Negative when the text is narrower than the view, which pulls the drawable left
            // toward the text. Example: width 300, text 100, drawable 20, padding 8 and no left
            // drawable give bodyWidth 128 and bounds from -172 to -152.
            int leftOffset = -(int) (getWidth() - bodyWidth);
            rightDrawable.setBounds(leftOffset, 0, leftOffset + drawableWidth, rightDrawable.getIntrinsicHeight());
        }
        super.onDraw(canvas);
    }

    public DrawableRightNearToTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableRightNearToTextView(Context context) {
        super(context);
    }

}
