/*
 * Static helpers for AAC encoding: building a MediaFormat for the platform AAC encoder, and
 * writing the 7-byte ADTS header that goes in front of each raw AAC frame, with
 * samplingFrequencyIndex mapping a rate to its ADTS table index. They also include buffer
 * concatenation and thread and device description strings for diagnostics. No state is shared;
 * each method works only from its arguments and platform values.
 */
package com.kwai.video.krtc.rtcengine.audio.aac;

import android.media.MediaFormat;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioCodecUtils {

    public static String threadInfo() {
        Object proxyResult = PatchProxy.apply(null, AudioCodecUtils.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Produces text like "@[name=main, id=1, priority=5]" from the calling thread.
        return "@[name=" + Thread.currentThread().getName() + ", id=" + Thread.currentThread().getId() + ", priority=" + Thread.currentThread().getPriority() + "]";
    }

    public static String deviceName() {
        Object proxyResult = PatchProxy.apply(null, AudioCodecUtils.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        String model = Build.MODEL;
        String brand = Build.BRAND;
        // Returns an empty string unless both values are present; otherwise the result has the
        // form "Brand(Model)".
        if (model == null || model.isEmpty() || brand == null || brand.isEmpty()) {
            return "";
        }
        return brand + "(" + model + ")";
    }

    public static void logDeviceInfo(String tag) {
        if (PatchProxy.applyVoidOneRefs(tag, null, AudioCodecUtils.class, "5")) {
            return;
        }
        String release = Build.VERSION.RELEASE;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String id = Build.ID;
        String hardware = Build.HARDWARE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
    }

    public static ByteBuffer concatBuffers(ByteBuffer first, ByteBuffer second) {
        Object proxyResult = PatchProxy.applyTwoRefs(first, second, null, AudioCodecUtils.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (ByteBuffer) proxyResult;
        }
        // Capacity is the sum of remaining() read before the rewinds, and each rewind then copies
        // from index 0 up to the limit, so the result fits exactly only when both inputs are at
        // position 0.
        ByteBuffer allocate = ByteBuffer.allocate(first.remaining() + second.remaining());
        first.rewind();
        allocate.put(first);
        second.rewind();
        allocate.put(second);
        // Flip sets the limit to the bytes written and the position to 0, so the result is ready
        // to read; both inputs are left at their limits.
        allocate.flip();
        return allocate;
    }

    public static MediaFormat createAacFormat(int sampleRate, int channelCount, int bitrate) {
        Object proxyResult = PatchProxy.applyIntIntInt(AudioCodecUtils.class, "2", null, sampleRate, channelCount, bitrate);
        if (proxyResult != PatchProxyResult.class) {
            return (MediaFormat) proxyResult;
        }

        // "audio/mp4a-latm" is the MediaCodec MIME type for AAC.
        MediaFormat createAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount);
        createAudioFormat.setInteger("bitrate", bitrate);
        createAudioFormat.setInteger("channel-count", channelCount);
        createAudioFormat.setInteger("sample-rate", sampleRate);
        // Profile value 2 is AAC-LC in the platform's codec profile constants.
        createAudioFormat.setInteger("aac-profile", 2);
        return createAudioFormat;
    }

    // Builds a 7-byte ADTS header for an AAC frame of the given payload length
    public static ByteBuffer createAdtsHeader(int payloadLength, int profile, int sampleRate, int channelCount) {
        if (PatchProxy.isSupport(AudioCodecUtils.class)) {
            Object proxyResult = PatchProxy.applyFourRefs(payloadLength, profile, sampleRate, channelCount, null, AudioCodecUtils.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (ByteBuffer) proxyResult;
            }
        }
        // An unlisted rate yields 15, and only the low four bits of that reach the header.
        int samplingFrequencyIndex = samplingFrequencyIndex(sampleRate);
        // The ADTS frame length counts the 7 header bytes too, e.g. a 100-byte payload gives 107.
        int frameLength = 7 + payloadLength;
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(7);
        allocateDirect.order(ByteOrder.nativeOrder());
        // The two bytes 0xFF and 0xF1 hold the 12-bit sync word, MPEG-4, layer 0 and the no-CRC
        // flag.
        allocateDirect.put((byte) -1);
        allocateDirect.put((byte) -15);
        // Packs profile minus one, the 4-bit frequency index and the top channel bit, e.g. profile
        // 2, 44100 Hz (index 4) and 2 channels give 64+16+0 = 80.
        allocateDirect.put((byte) (((profile - 1) << 6) + (samplingFrequencyIndex << 2) + (channelCount >> 2)));
        // The low two channel bits go on top and the two highest of the 13 frame-length bits go
        // below, e.g. 2 channels and length 107 give 128.
        allocateDirect.put((byte) (((channelCount & 3) << 6) + (frameLength >> 11)));
        // Bits 3 to 10 of the frame length, e.g. (107 & 2047) >> 3 = 13.
        allocateDirect.put((byte) ((frameLength & 2047) >> 3));
        // The low three length bits go on top, with five one-bits of buffer fullness below, e.g.
        // (3 << 5) + 31 = 127; the last byte ends the fullness field and sets one raw block per
        // frame.
        allocateDirect.put((byte) (((frameLength & 7) << 5) + 31));
        allocateDirect.put((byte) -4);
        // Rewinds so that callers read the header from its first byte.
        allocateDirect.position(0);
        return allocateDirect;
    }

    /**
     * Maps a rate to its ADTS sampling-frequency index, e.g. 44100 gives 4 and 48000 gives 3; any
     * other rate gives 15.
     */
    public static int samplingFrequencyIndex(int sampleRate) {
        int index;
        switch (sampleRate) {
            case 7350:
                index = 12;
                break;
            case 8000:
                index = 11;
                break;
            case 11025:
                index = 10;
                break;
            case 12000:
                index = 9;
                break;
            case 16000:
                index = 8;
                break;
            case 22050:
                index = 7;
                break;
            case 24000:
                index = 6;
                break;
            case 32000:
                index = 5;
                break;
            case 44100:
                index = 4;
                break;
            case 48000:
                index = 3;
                break;
            case 64000:
                index = 2;
                break;
            case 88200:
                index = 1;
                break;
            case 96000:
                index = 0;
                break;
            default:
                index = 15;
                break;
        }
        return index;
    }
}
