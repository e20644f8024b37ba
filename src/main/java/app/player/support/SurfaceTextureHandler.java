/*
 * Keeps one SurfaceTexture for a TextureView and passes it to a video player. The texture comes
 * from the view at construction, or from the first availability callback if the view had none.
 * After that, later callbacks put the held texture back onto the view instead of taking the new
 * one, and the destroy callback stops the view from releasing it. setPlayerIfCan and the
 * availability callback lock the same monitor, so storing the texture and handing it to the player
 * happen as one step.
 */
package app.player.support;

import androidx.annotation.NonNull;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import logging.AppLogger;
import playback.VideoPlayer;

public class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {

    public volatile boolean surfaceDestroyed;
    public int surfaceState = -1;
    public VideoPlayer player;
    public int logId;
    public boolean ownsSurfaceTexture = true;

    /**
     * Returns null until a player is assigned.
     */
    public Surface getSurface() {
        Surface surface = null;
        if (player != null) {
            surface = player.getSurface();
        }
        return surface;
    }

    @NonNull
    public final TextureView textureView;
    /**
     * Set by the constructor or by the first availability callback, and never cleared afterwards.
     */
    public volatile SurfaceTexture surfaceTexture;


    /**
     * Does nothing until both a texture and a player exist, so it can be called from either side
     * in any order.
     */
    public final synchronized void setPlayerIfCan() {
        if (surfaceTexture != null && player != null) {
            String reason = "doSetPlayerIfCan " + surfaceTexture;
            AppLogger.get().i("TextureViewSurfaceUpdat", surfaceState + " " + player + " " + reason);
            player.setSurfaceTexture(surfaceTexture);
        }
    }

    public SurfaceTextureHandler(@NonNull TextureView textureView) {
        this.textureView = textureView;
        surfaceTexture = textureView.getSurfaceTexture();
    }


    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceDestroyed = true;
        // Returning false for the held texture tells TextureView not to release it, so it can be
        // set back on the view later; any other texture is released, and so is every texture while
        // none is held.
        return surfaceTexture == null || surfaceTexture != surface;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {


    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        synchronized (SurfaceTextureHandler.this) {
            if (surfaceTexture != surface) {
                if (surfaceTexture != null)
                {
                    // This local shadows the field; this.surfaceTexture is the held texture that
                    // is put back.
                    SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                    if (surfaceTexture != this.surfaceTexture) {
                        // 如果纹理在surfacetexture中了，要把原始的surfacetexture设置回去
                        textureView.setSurfaceTexture(this.surfaceTexture);
                    }
                }
                else
                {
                    surfaceTexture = surface;
                    setPlayerIfCan();
                }
            }
            // The flag is cleared on every availability callback, whichever branch ran.
            surfaceDestroyed = false;
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }


}
