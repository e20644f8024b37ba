/*
 * Logs each Fresco animation callback and, on every frame, can emit a frame-progress event, counts
 * finished loops, stops the drawable once the loop limit is met and emits an event on the last
 * frame. The loop state (mLastFrame, mPlayedLoops, mLoopCount, mEmitFrameEvent) lives on
 * host.solroRixView and is read and written across successive frame callbacks, so the counting
 * relies on one drawable's frames arriving in order. Events go out through host.eventDispatcher,
 * tagged with the view's id.
 */
package com.kwai.kds.image;

import app.solrorix.ImageEvent;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import logging.Logger2;

/**
 * 动图播放相关
 */
public class ImageAnimationListener implements AnimationListener {

    /**
     * Shared with the view: solroRixView holds the loop state this listener updates, and
     * eventDispatcher carries the events it emits.
     */
    public final SolroRixView.ImageViewHost host;

    public ImageAnimationListener(SolroRixView.ImageViewHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationRepeat(@androidx.annotation.Nullable AnimatedDrawable2 drawable) {
        if (PatchProxy.applyVoidOneRefs(drawable, this, ImageAnimationListener.class, "4")) {
            return;
        }
        Logger2.verbose("KwaiSolroRixView", "onAnimationRepeat");
    }

    @Override
    public void onAnimationStop(@androidx.annotation.Nullable AnimatedDrawable2 drawable) {
        if (PatchProxy.applyVoidOneRefs(drawable, this, ImageAnimationListener.class, "2")) {
            return;
        }
        Logger2.verbose("KwaiSolroRixView", "onAnimationStop");
    }

    @Override
    public void onAnimationStart(@androidx.annotation.Nullable AnimatedDrawable2 drawable) {
        if (PatchProxy.applyVoidOneRefs(drawable, this, ImageAnimationListener.class, "1")) {
            return;
        }
        Logger2.verbose("KwaiSolroRixView", "onAnimationStart");
    }

    @Override
    public void onAnimationReset(@androidx.annotation.Nullable AnimatedDrawable2 drawable) {
        if (PatchProxy.applyVoidOneRefs(drawable, this, ImageAnimationListener.class, "3")) {
            return;
        }
        Logger2.verbose("KwaiSolroRixView", "onAnimationReset");
    }

    @Override
    public void onAnimationFrame(@androidx.annotation.Nullable AnimatedDrawable2 drawable, int frameNumber) {
        if (PatchProxy.applyVoidObjectInt(ImageAnimationListener.class, "5", this, drawable, frameNumber)) {
            return;
        }
        Logger2.verbose("KwaiSolroRixView", "onAnimationFrame:" + frameNumber);

        // A null drawable stops after the log line, since the frame count and stop() both need it.
        if(drawable == null){
            return;
        }
        // 播放中抛出信息
        if (host.solroRixView.mEmitFrameEvent) {
            // For a 10-frame image on frame 3, the payload is totalFrameCount 10 and currentFrame
            // 3.
            Map<String, Integer> payload = new HashMap<>();
            payload.put("totalFrameCount", drawable.getFrameCount());
            payload.put("currentFrame", frameNumber);
            host.eventDispatcher.dispatchEvent(
                new ImageEvent(host.solroRixView.getId(), 7, host.solroRixView.mImageSource.getUri(), payload)
            );
        }

        // 循环次数
        if (host.solroRixView.mLastFrame != frameNumber) {
            // A loop count of zero or less skips the limit check, so playback is never stopped
            // here.
            if (host.solroRixView.mLoopCount > 0) {
                // 进度小于上一次
                if(frameNumber < host.solroRixView.mLastFrame){
                    host.solroRixView.mPlayedLoops++;
                    if (host.solroRixView.mPlayedLoops >= host.solroRixView.mLoopCount) {
                        drawable.stop();
                    }
                }
            }
            host.solroRixView.mLastFrame = frameNumber;

            // 播放完成
            if (frameNumber == drawable.getFrameCount() - 1) {
                host.eventDispatcher.dispatchEvent(
                    new ImageEvent(host.solroRixView.getId(), 6)
                );
            }
        }
    }
}
