/*
 * Glide target that forwards a finished load to an RxJava SingleEmitter: a ready bitmap becomes
 * onSuccess and a failed load becomes onError.
 */
package com.kwai.sharelib.tools.image.processor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.SingleEmitter;

/**
 * Glide 图片回调
 */
public final class GlideBitmapTarget extends CustomTarget<Bitmap> {
    public final SingleEmitter emitter;

    public GlideBitmapTarget(SingleEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    /**
     * Nothing to release: the bitmap is handed to the emitter once and this target keeps no
     * reference to it.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Glide's error drawable is ignored; the Single fails with a fixed IllegalStateException,
        // which a blocking caller receives as an exception.
        emitter.onError(new IllegalStateException("Image load failed."));
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        emitter.onSuccess(resource);
    }
}
