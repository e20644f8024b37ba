package com.kwai.feature.component.photofeatures.reward.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The reward message box: its children sit below an arrow on the top edge that points at arrowX.
 */
public class MessageShadowContainerView extends FrameLayout {
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrowPath = new Path();
    private float arrowX;
    private boolean showArrow = true;

    public MessageShadowContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arrowPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    public void setArrowX(float arrowX) {
        this.arrowX = arrowX;
        invalidate();
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showArrow) {
            return;
        }
        float half = getPaddingTop();
        arrowPath.reset();
        arrowPath.moveTo(arrowX - half, half);
        arrowPath.lineTo(arrowX, 0);
        arrowPath.lineTo(arrowX + half, half);
        arrowPath.close();
        canvas.drawPath(arrowPath, arrowPaint);
    }
}
