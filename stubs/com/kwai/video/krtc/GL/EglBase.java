// Stand-in for the Kwai RTC SDK's EGL wrapper: only the shared-context handle is needed here.
package com.kwai.video.krtc.GL;

public interface EglBase {
    interface Context {
        long getNativeEglContext();
    }
}
