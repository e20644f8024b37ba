// Stand-in for the Kwai device persona SDK's set of encoder resolutions to test, kept as bits.
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;
import com.kwai.video.devicepersona.hardware.HardwareEncoder;

public class AutoTestEncoderResolution {
    private static final int AVC_960 = 1;
    private static final int AVC_1280 = 1 << 1;
    private static final int AVC_1920 = 1 << 2;
    private static final int AVC_3840 = 1 << 3;
    private static final int HEVC_960 = 1 << 4;
    private static final int HEVC_1280 = 1 << 5;
    private static final int HEVC_1920 = 1 << 6;
    private static final int HEVC_3840 = 1 << 7;
    private static final int HEVC_ALL = HEVC_960 | HEVC_1280 | HEVC_1920 | HEVC_3840;

    @SerializedName("resolutions")
    public int resolutions;

    public AutoTestEncoderResolution(int resolutions) {
        this.resolutions = resolutions;
    }

    public AutoTestEncoderResolution(AutoTestEncoderResolution other) {
        this.resolutions = other == null ? 0 : other.resolutions;
    }

    private boolean has(int bit) {
        return (resolutions & bit) != 0;
    }

    public boolean avc960() {
        return has(AVC_960);
    }

    public boolean avc1280() {
        return has(AVC_1280);
    }

    public boolean avc1920() {
        return has(AVC_1920);
    }

    public boolean avc3840() {
        return has(AVC_3840);
    }

    public void enableAvc960() {
        resolutions |= AVC_960;
    }

    public void enableAvc1280() {
        resolutions |= AVC_1280;
    }

    public void enableAvc1920() {
        resolutions |= AVC_1920;
    }

    public void enableAvc3840() {
        resolutions |= AVC_3840;
    }

    public void enableHevc960() {
        resolutions |= HEVC_960;
    }

    public void enableHevc1280() {
        resolutions |= HEVC_1280;
    }

    public void enableHevc1920() {
        resolutions |= HEVC_1920;
    }

    public void enableHevc3840() {
        resolutions |= HEVC_3840;
    }

    public void disableAvc960() {
        resolutions &= ~AVC_960;
    }

    public void disableAvc1280() {
        resolutions &= ~AVC_1280;
    }

    public void disableAvc1920() {
        resolutions &= ~AVC_1920;
    }

    public void disableAvc3840() {
        resolutions &= ~AVC_3840;
    }

    public void disableHevc() {
        resolutions &= ~HEVC_ALL;
    }

    // Software encoders are tested with AVC only.
    public boolean needTest(boolean hardware) {
        return (hardware ? resolutions : resolutions & ~HEVC_ALL) != 0;
    }

    // Drops the resolutions that already have a result (none when keepTested); true when some are left to test.
    public boolean updateEncodeResolution(HardwareEncoder result, boolean keepTested) {
        if (result != null && !keepTested) {
            clearIfTested(AVC_960, result.avc960);
            clearIfTested(AVC_1280, result.avc1280);
            clearIfTested(AVC_1920, result.avc1920);
            clearIfTested(AVC_3840, result.avc3840);
            clearIfTested(HEVC_960, result.hevc960);
            clearIfTested(HEVC_1280, result.hevc1280);
            clearIfTested(HEVC_1920, result.hevc1920);
            clearIfTested(HEVC_3840, result.hevc3840);
        }
        return resolutions != 0;
    }

    private void clearIfTested(int bit, HardwareEncoder.HardwareEncodeItem item) {
        if (item != null) {
            resolutions &= ~bit;
        }
    }
}
