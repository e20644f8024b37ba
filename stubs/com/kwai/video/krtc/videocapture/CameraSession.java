// Stand-in for the Kwai RTC SDK's camera session: there is no camera on this machine, so no session opens and no frames arrive.
package com.kwai.video.krtc.videocapture;

import android.content.Context;

import com.kwai.video.krtc.GL.SurfaceTextureHelper;

public class CameraSession {
    public static void create(Context context, boolean mirrored, SurfaceTextureHelper textureHelper,
                              CaptureSession.SessionFrameListener frameListener, CaptureSession.SessionEventListener eventListener,
                              boolean frontCamera, int height, int width, int fps) {
    }
}
