package com.velbeno.widget.selector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Clips its children to its bounds with rounded top corners of cornerRadius pixels (0: square).
 */
public class RoundedRelativeLayout extends RelativeLayout {
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    private float cornerRadius;
    private RadiusDirection radiusDirection = RadiusDirection.TOP;

    /** Which corners are rounded. */
    public enum RadiusDirection {
        TOP
    }

    public RoundedRelativeLayout(Context context) {
        super(context);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setCornerRadius(int radius) {
        setCornerRadius((float) radius);
    }

    public void setRadiusDirection(RadiusDirection direction) {
        radiusDirection = direction;
        invalidate();
    }

    public int getCornerRadius() {
        return (int) cornerRadius;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (cornerRadius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        clipPath.reset();
        clipRect.set(0, 0, getWidth(), getHeight());
        float r = cornerRadius;
        clipPath.addRoundRect(clipRect, new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
        int checkpoint = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(checkpoint);
    }
}
