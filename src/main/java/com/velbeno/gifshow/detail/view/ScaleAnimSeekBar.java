package com.velbeno.gifshow.detail.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar whose drawing follows animated values: it is shifted by animatedOffset and faded by
 * animatedAlpha, and its progress can be set from a float during an animation.
 */
public class ScaleAnimSeekBar extends SeekBar {
    public float animatedOffset;
    public float animatedAlpha = 1f;
    public int progress;

    public ScaleAnimSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int toProgress(int value) {
        return Math.max(0, Math.min(getMax(), value));
    }

    public void applyProgress(float value) {
        setProgress(toProgress(Math.round(value)));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int saved = canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), Math.round(animatedAlpha * 255));
        canvas.translate(0, animatedOffset);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
