// Stands in for the Kwai RTC SDK's MediaCodec helper: the codecs it decodes, the color formats it reads, which decoders are hardware ones.
package com.kwai.video.krtc.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class KrnDynamicHostView {
    public static class CodecSpec {
        private final String mimeType;

        CodecSpec(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    public static final CodecSpec[] codecSpecs = {
            new CodecSpec("video/avc"), new CodecSpec("video/hevc"), new CodecSpec("video/x-vnd.on2.vp8"), new CodecSpec("video/x-vnd.on2.vp9")};

    public static final List<Integer> supportedColorFormats = Arrays.asList(
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
            MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar,
            0x7FA30C04);

    public static boolean isHardwareAccelerated(MediaCodecInfo info) {
        String name = info.getName();
        return !name.startsWith("OMX.google.") && !name.startsWith("c2.android.") && !name.startsWith("OMX.SEC.");
    }

    public static MediaCodec createDecoderByName(String name) {
        try {
            return MediaCodec.createByCodecName(name);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
