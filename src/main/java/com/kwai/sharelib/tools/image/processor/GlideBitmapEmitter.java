/*
 * Bridges Glide's callback-based loading into an RxJava Single: on subscribe it starts a Glide
 * bitmap load of the stored URL and lets GlideBitmapTarget emit the bitmap or the error.
 */
package com.kwai.sharelib.tools.image.processor;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.kwai.robust.PatchProxy;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import org.jetbrains.annotations.NotNull;

import share.panel.ShareSdk;

/**
 * Glide 图片获取
 */
public final class GlideBitmapEmitter<T> implements SingleOnSubscribe<Bitmap> {
    public final String url;

    @Override
    public final void subscribe(@NotNull SingleEmitter<Bitmap> emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, GlideBitmapEmitter.class, "1")) {
            return;
        }
        // Uses the application context rather than an Activity, so the request is not bound to any
        // screen's lifecycle.
        Glide.with(ShareSdk.Companion.getAppContext())
                .asBitmap()
                .load(url)
                .into(new GlideBitmapTarget(emitter));
    }

    public GlideBitmapEmitter(String url) {
        this.url = url;
    }
}
