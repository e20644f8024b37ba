/*
 * Feeds SurfaceView surface lifecycle callbacks into a PlayerKitContentFrame. The holder's surface
 * is handed to the frame's player and forwarded to every FrameListener. On destruction, the frame
 * snapshots its last frame and, for SurfaceView frames, detaches the surface from the player.
 * Follow-up work runs through runOnNextLoop, which, depending on config, either runs a task at
 * once or posts it to the front of the frame handler's queue.
 */
package com.kwai.framework.player.ui.impl;

import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import contentframe.BitmapResetRunnable;
import contentframe.FirstFrameRunnable;
import contentframe.SurfaceInvalidRunnable;
import contentframe.SurfaceValidCheckRunnable;

import framethread.FrameHandler;

import playerconfig.ConfigValues;

import playerkit.FrameListener;
import playback.VideoPlayer;

public class SurfaceCallback implements SurfaceHolder.Callback2 {

    public final PlayerKitContentFrame frame;

    public SurfaceCallback(PlayerKitContentFrame frame) {
        this.frame = frame;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.frame.logInfo("surfaceCreated");
        VideoPlayer player = this.frame.player;
        // With no player attached yet, the surface is not stored here. The listeners and the
        // validity check still run.
        if (player != null) {
            player.setSurface(holder.getSurface());
        }

        runOnNextLoop(new SurfaceValidCheckRunnable(this), "checkSurfaceViewSurfaceValid");

         for (FrameListener listener : frame.frameListeners) {
            listener.onSurfaceCreated(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        for (FrameListener listener : this.frame.frameListeners) {
            listener.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.frame.logInfo("surfaceDestroyed");

        frame.snapshotPending = false;
        // The snapshot is taken first, before listeners are told and before the player lets go of
        // the surface.
        frame.snapshotFrame();

        runOnNextLoop(new BitmapResetRunnable(this), "setBitmapInternal");

        for (FrameListener listener : this.frame.frameListeners) {
            listener.onSurfaceDestroyed(holder.getSurface());
        }

        VideoPlayer player = this.frame.player;
        if (player != null) {
            // Only SurfaceView frames clear the player's surface here. Texture-mode frames leave
            // the player's surface untouched in this callback.
            if (this.frame.isSurfaceViewType()) {
                // 在surface 销毁前需要将MediacodecDummy 设置为true
                this.frame.setMediacodecDummy(player, true);
                player.setSurface(null);
            }
        }

        runOnNextLoop(new SurfaceInvalidRunnable(this), "onSurfaceInvalid");
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
        this.frame.logInfo("surfaceRedrawNeeded");
        // The first-frame notice is scheduled only when the surface is not yet valid and the
        // player is both playing and already rendering. A valid surface skips the notice entirely.
        if (!this.frame.surfaceValid && this.frame.player != null
                            && this.frame.player.isPlaying()
                            && this.frame.player.isVideoRenderingStart()) {
            // 绘制第一帧
            FirstFrameRunnable valueSetRunnable = new FirstFrameRunnable(this);
            runOnNextLoop(valueSetRunnable, "notifySurfaceFirstFrameIfNeed");
        } else {
            if (!this.frame.surfaceValid) {
                frame.logInfo("wait for player render info come ");
            }
        }
    }

    public final void runOnNextLoop(@NonNull Runnable valueSetRunnable, String info) {

        // With the config on, the task jumps ahead of other queued messages on
        // FrameHandler.handler. With it off, the task runs synchronously inside the surface
        // callback, so its order relative to the rest of that callback differs between the two
        // modes.
        if (ConfigValues.postOnNextLoopConfig.getValue()) {
            frame.logInfo("runOrPostNextLoop : " + info);
            Handler handler = FrameHandler.handler;
            // Message.obtain with a Runnable makes the handler run that Runnable as the message's
            // callback when it is dispatched.
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, valueSetRunnable));
        } else {
            valueSetRunnable.run();
        }
    }
}
