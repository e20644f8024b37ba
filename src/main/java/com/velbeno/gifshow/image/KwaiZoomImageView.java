package com.velbeno.gifshow.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.zoomview.ZoomAttacher;

public class KwaiZoomImageView extends KwaiImageView {
    private ZoomAttacher attacher;

    public KwaiZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new ZoomAttacher(this);
    }

    public KwaiZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new ZoomAttacher(this);
    }

    public ZoomAttacher getAttacher() {
        return attacher;
    }

    public float getScale() {
        return attacher.getScale();
    }

    public RectF getDisplayRect() {
        return attacher.getDisplayRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(attacher.getDrawMatrix());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
