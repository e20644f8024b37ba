package com.velbeno.gifshow.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velbeno.gifshow.image.KwaiImageView;

import java.util.ArrayList;
import java.util.List;

import app.views.TripleImageAnimUpdater;
import app.views.TripleImageRotateListener;

/**
 * Tab icon of three images in a row that rotate: the middle one is large and opaque, the sides
 * small and faded; every step the row shifts by one stage.
 */
public class TabTripleImageRotateView extends FrameLayout {
    public final List<KwaiImageView> imageViews = new ArrayList<>();
    public boolean stopped = true;
    public int rotateCount;
    public final Runnable rotateRunnable = this::rotate;
    private ValueAnimator mAnimator;

    public TabTripleImageRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            KwaiImageView imageView = new KwaiImageView(context);
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            imageViews.add(imageView);
        }
        resetImages();
    }

    public float getStageLength() {
        return (getWidth() - getHeight()) / 2.0f;
    }

    public void scaleView(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public void prepareImage(View view, int index) {
        view.setVisibility(VISIBLE);
    }

    public void layoutImages(View first, View second, View third) {
        first.setTranslationX(0);
        first.setAlpha(0.4f);
        scaleView(first, 1.0f);
        second.setTranslationX(getStageLength());
        second.setAlpha(1.0f);
        scaleView(second, 1.222f);
        third.setTranslationX(getStageLength() * 2);
        third.setAlpha(0.4f);
        scaleView(third, 1.0f);
        second.bringToFront();
    }

    public void resetImages() {
        layoutImages(imageViews.get(0), imageViews.get(1), imageViews.get(2));
    }

    public void start() {
        stopped = false;
        rotateCount = 0;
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
        mAnimator = ValueAnimator.ofFloat(0, 500);
        mAnimator.setDuration(500);
        mAnimator.addUpdateListener(new TripleImageAnimUpdater(this));
        mAnimator.addListener(new TripleImageRotateListener(this));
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
