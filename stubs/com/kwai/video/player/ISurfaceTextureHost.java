// Stands in for the Kwai video player SDK's surface texture host: lets the player hand back a texture it is done with.
package com.kwai.video.player;

import android.graphics.SurfaceTexture;

public interface ISurfaceTextureHost {
    void releaseSurfaceTexture(SurfaceTexture surfaceTexture);
}
