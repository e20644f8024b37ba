package com.velbeno.gifshow.comment.emotion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class XfScalableImageView extends ImageView {
    public static final int DEFAULT_MODE = 0;
    public final Matrix matrix = new Matrix();
    public float currentScale = 1.0f;
    public float pivotX;
    public float pivotY;

    public XfScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetMatrix() {
        matrix.reset();
        currentScale = 1.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restore();
    }
}
