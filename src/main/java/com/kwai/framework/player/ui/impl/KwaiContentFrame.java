/*
 * Adapts a KwaiPlayerApi to the VideoPlayer interface so that a PlayerKitContentFrame can drive
 * it. setPlayer wraps the player in a PlayerAdapter and passes it to setPlayerInterface, or passes
 * null to detach. Every PlayerAdapter method except the four VideoPlayerDefaults delegations first
 * offers the call to PatchProxy. When PatchProxy does not take the call, the adapter forwards it
 * to the wrapped player. Extra, trace and ext-json calls reach the underlying Wayne player only
 * when one exists. setStateListener ties the frame's listener to a single player event listener
 * that is created once per adapter.
 */
package com.kwai.framework.player.ui.impl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.main.IMediaPlayerApi;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.velbeno.gifshow.image.KwaiImageView;

import contentframe.ContentFrameEventListener;

import playback.VideoPlayer;
import playback.VideoPlayerDefaults;

@Deprecated
public class KwaiContentFrame  extends PlayerKitContentFrame {
    public KwaiContentFrame(@NonNull Context context) {
        super(context);
    }

    public KwaiContentFrame(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public KwaiImageView getCover() {
        // PatchProxy.apply returns the sentinel PatchProxyResult.class when it does not take the
        // call. Any other value is returned in place of the normal body, and the same check
        // appears in each adapter method below.
        Object result = PatchProxy.apply(this, KwaiContentFrame.class, "2");
        if (result != PatchProxyResult.class) {
            return (KwaiImageView) result;
        }
        // The cast throws ClassCastException if the base class ever returns a cover that is not a
        // KwaiImageView.
        return (com.velbeno.gifshow.image.KwaiImageView) super.getCover();
    }

    /**
     * 设置Player实现。
     */
    public void setPlayer(KwaiPlayerApi player) {
        // The void variants return true when PatchProxy has handled the call, and the method then
        // skips its body.
        if (PatchProxy.applyVoidOneRefs(player, this, KwaiContentFrame.class, "1")) {
            return;
        }
        // A null player clears the frame's player interface. Otherwise each call builds a fresh
        // PlayerAdapter, so the frame only ever talks to the VideoPlayer wrapper and never to the
        // KwaiPlayerApi directly.
        setPlayerInterface(player != null ? new PlayerAdapter(player) : null);
    }

    /**
     * Each method forwards a VideoPlayer call to the wrapped KwaiPlayerApi or to its Wayne player.
     * State is held only in callback and in the single playerListener instance.
     */
    public static class PlayerAdapter implements VideoPlayer {
        @NonNull
        public KwaiPlayerApi player;

        /**
         * The callback is set or cleared only through setStateListener.
         */
        public StateListener callback;

        public KwaiPlayerApi.PlayerEventListener playerListener;

        public PlayerAdapter(@NonNull KwaiPlayerApi player) {
            if (PatchProxy.applyVoidOneRefs(player, this, KwaiContentFrame.PlayerAdapter.class, "1")) {
                return;
            }
            // ContentFrameEventListener is built around this adapter. This same instance is later
            // added and removed in setStateListener, so a removal always matches the earlier add.
            playerListener = new ContentFrameEventListener(this);
            this.player = player;
        }

        @Override
        public Surface getSurface() {
            Object result = PatchProxy.apply(this, KwaiContentFrame.PlayerAdapter.class, "2");
            if (result != PatchProxyResult.class) {
                return (android.view.Surface) result;
            }
            return player.getSurface();
        }

        @Override
        public boolean isBuffering() {
            Object result = PatchProxy.apply(this, KwaiContentFrame.PlayerAdapter.class, "12");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            return player.isBuffering();
        }

        @Override
        public boolean isPaused() {
            Object result = PatchProxy.apply(this, KwaiContentFrame.PlayerAdapter.class, "10");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            return  player.isPaused();
        }

        @Override
        public boolean isVideoRenderingStart() {
            Object result = PatchProxy.apply(this, KwaiContentFrame.PlayerAdapter.class, "11");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            return player.isVideoRenderingStart();
        }

        @Override
        public void stepFrame() {
            if (PatchProxy.applyVoid(this, KwaiContentFrame.PlayerAdapter.class, "14")) {
                return;
            }
            // Frame stepping goes through the lower-level IKwaiMediaPlayer returned by the player,
            // because KwaiPlayerApi is not asked to step itself.
            this.player.getIKwaiMediaPlayer().stepFrame();
        }

        @Override
        public boolean isCompleted() {
            Object result = PatchProxy.apply(this, KwaiContentFrame.PlayerAdapter.class, "13");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            // Completion means getState returns exactly 8. Any other state, including paused or
            // buffering, counts as not completed.
            return player.getState() == 8;
        }

        @Override
        public boolean isPlaying() {
            Object result = PatchProxy.apply(this, KwaiContentFrame.PlayerAdapter.class, "9");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            // Playing means getState returns exactly 3. Buffering and pause are reported
            // separately through isBuffering and isPaused.
            return player.getState() == 3;
        }

        @Override
        public String toString() {
            Object result = PatchProxy.apply(this, KwaiContentFrame.PlayerAdapter.class, "19");
            if (result != PatchProxyResult.class) {
                return (java.lang.String) result;
            }
            // The result is Object's identity text, a space, and then the wrapped player's own
            // toString.
            return "" + super.toString() + " " + player;
        }

        @Override
        public void addOnInfoListener(IMediaPlayer.OnInfoListener infoListener) {
            if (PatchProxy.applyVoidOneRefs(infoListener, this, KwaiContentFrame.PlayerAdapter.class, "15")) {
                return;
            }
            player.addOnInfoListener(infoListener);
        }

        @Override
        public Object getExtra(@NonNull String key) {
            Object result = PatchProxy.applyOneRefs(key, this, KwaiContentFrame.PlayerAdapter.class, "7");
            if (result != PatchProxyResult.class) {
                return result;
            }
            // Extras live on the Wayne player. When getWaynePlayer returns null, reads yield null,
            // and addTraceKV and putExtra below are dropped without error.
            IWaynePlayer p = player.getWaynePlayer();
            if (p != null) {
                return p.getExtra(key);
            }
            return null;
        }

        @Override
        public void removeOnInfoListener(IMediaPlayer.OnInfoListener infoListener) {
            if (PatchProxy.applyVoidOneRefs(infoListener, this, KwaiContentFrame.PlayerAdapter.class, "16")) {
                return;
            }
            player.removeOnInfoListener(infoListener);
        }

        @Override
        public void setSurface(Surface surface) {
            if (PatchProxy.applyVoidOneRefs(surface, this, KwaiContentFrame.PlayerAdapter.class, "3")) {
                return;
            }
            player.setSurface(surface);
        }

        @Override
        public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
            if (PatchProxy.applyVoidOneRefs(surfaceTexture, this, KwaiContentFrame.PlayerAdapter.class, "4")) {
                return;
            }
            player.setSurfaceTexture(surfaceTexture);
        }

        @Override
        public void addTraceKV(String key, String value) {
            if (PatchProxy.applyVoidTwoRefs(key, value, this, KwaiContentFrame.PlayerAdapter.class, "5")) {
                return;
            }
            IWaynePlayer p = player.getWaynePlayer();
            if (p != null) {
                p.addTraceKV(key, value);
            }
        }

        @Override
        public void putExtra(@NonNull String key, Object value) {
            if (PatchProxy.applyVoidTwoRefs(key, value, this, KwaiContentFrame.PlayerAdapter.class, "6")) {
                return;
            }
            IWaynePlayer p = player.getWaynePlayer();
            if (p != null) {
                // A null value removes the key instead of storing null, so putExtra(key, null)
                // acts as a delete.
                if (value != null) {
                    p.putExtra(key, value);
                } else {
                    p.removeExtra(key);
                }
            }
        }

        @Override
        public void setKwaivppExtJson(int type, String json) {
            if (PatchProxy.applyVoidIntObject(KwaiContentFrame.PlayerAdapter.class, "8", this, type, json)) {
                return;
            }
            // The Wayne player is used here through its IMediaPlayerApi type, and a null player
            // makes this call a no-op.
            IMediaPlayerApi p= player.getWaynePlayer();
            if (p != null) {
                p.setKwaivppExtJson(type, json);
            }
        }

        @Override
        public void setStateListener(StateListener listener) {
            if (PatchProxy.applyVoidOneRefs(listener, this, KwaiContentFrame.PlayerAdapter.class, "18")) {
                return;
            }
            // The callback is stored before the player listener is attached. Passing null clears
            // the callback and also detaches playerListener from the player.
            this.callback = listener;
            if (listener != null) {
                player.addPlayerEventListener(playerListener);
            } else {
                player.removePlayerEventListener(playerListener);
            }
        }

        @Override
        public void enableMediacodecDummy(boolean enabled) {
            if (PatchProxy.applyVoidBoolean(KwaiContentFrame.PlayerAdapter.class, "17", this, enabled)) {
                return;
            }
            player.enableMediacodecDummy(enabled);
        }

        @Override
        public boolean isTextureMode() {
            // These four methods skip PatchProxy and defer to VideoPlayerDefaults, passing this
            // adapter as the player.
            return VideoPlayerDefaults.isTextureMode(this);
        }

        @Override
        public boolean isSurfaceMode() {
            return VideoPlayerDefaults.isSurfaceMode(this);
        }

        @Override
        public String getDebugInfo() {
            return VideoPlayerDefaults.getDebugInfo(this);
        }

        @Override
        public void setViewSize(int width, int height) {
            VideoPlayerDefaults.setViewSize(this, width, height);
        }
    }
}
