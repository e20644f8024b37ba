/*
 * Turns TextureView surface callbacks into tasks posted through FrameHandler. Each task wraps this
 * listener plus any texture or size arguments, so none of the frame's work runs inside the
 * callback itself.
 */
package com.kwai.framework.player.ui.impl;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.annotation.NonNull;

import contentframe.SurfaceAvailableRunnable;
import contentframe.SurfaceDestroyRunnable;
import contentframe.SurfaceSizeRunnable;
import contentframe.SurfaceUpdateRunnable;

import framethread.FrameHandler;

public class TextureListener implements TextureView.SurfaceTextureListener {

    public final PlayerKitContentFrame frame;

    public TextureListener(PlayerKitContentFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // The available texture and its size are captured in the task and handled later, not
        // during this callback.
        FrameHandler.post(new SurfaceAvailableRunnable(this, surface, width, height));

    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        FrameHandler.post(new SurfaceSizeRunnable(this, width, height));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {

        FrameHandler.post(new SurfaceDestroyRunnable(this));

        // 这里如果返回false，需要自己负责surface对象的释放
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        // This runs for every texture update, so one task is posted per frame drawn.
        FrameHandler.post(new SurfaceUpdateRunnable(this));
    }
}
