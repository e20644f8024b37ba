// Stand-in for the post SDK's growth bubble background: a rounded body filled with a two-or-more-stop gradient over
// a shadow; it keeps the arrow's side and size for the arrow view (GrowthFakeArrowView), which draws the arrow.
package com.kwai.feature.post.api.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class GrowthPopupView extends View {
    public enum ArrowPosition { TOP, BOTTOM, LEFT, RIGHT }

    public int[] gradientColors = {-1, -1};
    public GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    public float arrowHeight;
    public float arrowWidth;
    public float strokeWidth;
    public int shadowColor;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    private int cornerRadius;
    private ArrowPosition arrowPos = ArrowPosition.BOTTOM;
    private final GradientDrawable body = new GradientDrawable();
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GrowthPopupView(Context context) {
        super(context);
    }

    public GrowthPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        updateBackground();
    }

    public void setArrowPos(ArrowPosition position) {
        arrowPos = position;
    }

    public ArrowPosition getArrowPos() {
        return arrowPos;
    }

    public float getArrowH() {
        return arrowHeight;
    }

    public float getArrowW() {
        return arrowWidth;
    }

    public void updateArrow() {
        requestLayout();
        invalidate();
    }

    public void updateBackground() {
        body.setOrientation(gradientOrientation);
        body.setColors(gradientColors);
        body.setCornerRadius(cornerRadius);
        shadowPaint.setColor(gradientColors[0]);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int inset = (int) shadowRadius;
        RectF rect = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        if (shadowRadius > 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        }
        body.setBounds(inset, inset, getWidth() - inset, getHeight() - inset);
        body.draw(canvas);
    }
}
