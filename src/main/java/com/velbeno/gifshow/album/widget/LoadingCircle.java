package com.velbeno.gifshow.album.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import velsatro.LoadingCircleAngleListener;
import velsatro.LoadingCircleRefresher;
import velsatro.LoadingCircleSweepListener;

/**
 * Spinning loading arc: the whole circle turns (angle) while the arc grows and shrinks (sweep);
 * start and offset shift where the arc begins. Redraws every frame while attached.
 */
public class LoadingCircle extends View {
    public int angle;
    public int sweep = 30;
    public int start;
    public int offset;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final ValueAnimator angleAnimator = ValueAnimator.ofInt(0, 360);
    private final ValueAnimator sweepAnimator = ValueAnimator.ofInt(30, 270);
    private final Runnable refresher = new LoadingCircleRefresher(this);

    public LoadingCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        angleAnimator.setDuration(1000);
        angleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        angleAnimator.setInterpolator(new LinearInterpolator());
        angleAnimator.addUpdateListener(new LoadingCircleAngleListener(this));
        sweepAnimator.setDuration(800);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.setRepeatMode(ValueAnimator.REVERSE);
        sweepAnimator.addUpdateListener(new LoadingCircleSweepListener(this));
    }

    public void refresh() {
        invalidate();
        if (isAttachedToWindow()) {
            postOnAnimation(refresher);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        angleAnimator.start();
        sweepAnimator.start();
        postOnAnimation(refresher);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(refresher);
        angleAnimator.cancel();
        sweepAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle + start + offset, sweep, false, paint);
    }
}
