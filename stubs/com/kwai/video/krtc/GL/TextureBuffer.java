// Stand-in for the Kwai RTC SDK GL texture frame buffer.
package com.kwai.video.krtc.GL;

public class TextureBuffer {
}
