/*
 * Mutable holder of video encode settings (width, height, fps, max bitrate and a resume flag),
 * with PatchProxy hooks ahead of the constructor body and toString.
 */
package app.video;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class VideoEncodeParameter {
    public int width;
    public int height;
    public int fps;
    public int maxBitrate;
    public boolean resumeOnRtcStop;

    public VideoEncodeParameter() {
        // If PatchProxy.applyVoid returns true, the assignments are skipped; the int fields then
        // keep the Java default of zero anyway.
        if (PatchProxy.applyVoid(this, VideoEncodeParameter.class, "1")) {
            return;
        }
        this.width = 0;
        this.height = 0;
        this.fps = 0;
        this.maxBitrate = 0;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, VideoEncodeParameter.class, "3");
        // Any PatchProxy result other than the PatchProxyResult.class marker is returned instead
        // of the built string.
        return apply != PatchProxyResult.class ? (String) apply : "SnowVideoEncodeParameter{mWith=" + this.width + ", mHeight=" + this.height + ", mFps=" + this.fps + ", mMaxBitrate=" + this.maxBitrate + ", mResumeOnRtcStop=" + this.resumeOnRtcStop + '}';
    }
}
