package com.velbeno.gifshow.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velbeno.gifshow.image.KwaiImageView;

import java.util.ArrayList;
import java.util.List;

import app.views.DoubleImageRotateListener;

/**
 * Tab icon that shows two of its three images side by side and rotates them every two seconds,
 * the leaving image fading out as the next one slides in.
 */
public class TabDoubleImageRotateView extends FrameLayout {
    public final List<KwaiImageView> imageViews = new ArrayList<>();
    public boolean stopped = true;
    public final Runnable rotateRunnable = this::rotate;
    private ValueAnimator mAnimator;

    public TabDoubleImageRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            KwaiImageView imageView = new KwaiImageView(context);
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            imageViews.add(imageView);
        }
        resetImages();
    }

    public float getStageLength() {
        return getWidth() - getHeight();
    }

    public void layoutImages(View first, View second, View third) {
        first.setTranslationX(0);
        first.setAlpha(1.0f);
        second.setTranslationX(getStageLength());
        second.setAlpha(1.0f);
        third.setTranslationX(getStageLength() * 2);
        third.setAlpha(0.0f);
        second.bringToFront();
    }

    public void resetImages() {
        layoutImages(imageViews.get(0), imageViews.get(1), imageViews.get(2));
    }

    public void start() {
        stopped = false;
        removeCallbacks(rotateRunnable);
        postDelayed(rotateRunnable, 2000);
    }

    public void stop() {
        stopped = true;
        removeCallbacks(rotateRunnable);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    private void rotate() {
        if (stopped) {
            return;
        }
        final float stage = getStageLength();
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration(500);
        mAnimator.addUpdateListener(animation -> {
            float fraction = (Float) animation.getAnimatedValue();
            imageViews.get(0).setAlpha(1.0f - fraction);
            imageViews.get(1).setTranslationX(stage * (1.0f - fraction));
            imageViews.get(2).setAlpha(fraction);
            imageViews.get(2).setTranslationX(stage * (2.0f - fraction));
        });
        mAnimator.addListener(new DoubleImageRotateListener(this));
        mAnimator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetImages();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
