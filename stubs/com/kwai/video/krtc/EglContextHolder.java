// Stand-in for the Kwai RTC SDK's holder of the shared EGL context; there is no EGL here, so the context handle is 0.
package com.kwai.video.krtc;

import com.kwai.video.krtc.GL.EglBase;

public class EglContextHolder {
    private static final EglBase.Context SHARED = () -> 0L;

    public static EglBase.Context sharedContext() {
        return SHARED;
    }
}
