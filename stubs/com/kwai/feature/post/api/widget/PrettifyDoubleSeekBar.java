// Stand-in for the post SDK's prettify seek bar: a seek bar that can draw its progress as text above the thumb.
package com.kwai.feature.post.api.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class PrettifyDoubleSeekBar extends SeekBar {
    public boolean progressTextShown;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PrettifyDoubleSeekBar(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public PrettifyDoubleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void showProgressText(boolean show) {
        progressTextShown = show;
        invalidate();
    }

    public void setProgressTextAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progressTextShown && getThumb() != null) {
            canvas.drawText(String.valueOf(getProgress()), getThumb().getBounds().centerX() + getPaddingLeft(), textPaint.getTextSize(), textPaint);
        }
    }
}
