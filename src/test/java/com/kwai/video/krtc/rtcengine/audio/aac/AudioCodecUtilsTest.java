package com.kwai.video.krtc.rtcengine.audio.aac;

import java.nio.ByteBuffer;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioCodecUtilsTest {

    @Test
    public void adtsHeaderCarriesProfileRateChannelsAndFrameLength() {
        ByteBuffer header = AudioCodecUtils.createAdtsHeader(371, 2, 44100, 2);
        byte[] bytes = new byte[header.remaining()];
        header.get(bytes);
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 47, 95, (byte) 0xFC}, bytes);

        header = AudioCodecUtils.createAdtsHeader(8184, 2, 48000, 1);
        assertEquals(0x4C, header.get(2));
        assertEquals(0x40 + 3, header.get(3));
        assertEquals((byte) 0xFF, header.get(4));
    }

    @Test
    public void unknownSampleRatesMapToFifteen() {
        assertEquals(4, AudioCodecUtils.samplingFrequencyIndex(44100));
        assertEquals(12, AudioCodecUtils.samplingFrequencyIndex(7350));
        assertEquals(15, AudioCodecUtils.samplingFrequencyIndex(44000));
    }

    @Test
    public void concatBuffersJoinsFromPositionZeroReadyToRead() {
        ByteBuffer joined = AudioCodecUtils.concatBuffers(ByteBuffer.wrap(new byte[] {1, 2}), ByteBuffer.wrap(new byte[] {3}));
        assertEquals(0, joined.position());
        assertEquals(3, joined.limit());
        assertEquals(3, joined.get(2));
    }
}
