// Stand-in for the Kwai device persona SDK's base of a decoder's results (MediaCodec surface and bytebuffer modes).
package com.kwai.video.devicepersona.benchmark;

import com.kwai.video.devicepersona.hardware.HardwareDecoderItem;

public abstract class BaseDecoderItem {
    public abstract HardwareDecoderItem.HardwareDecodeItem getMcsItem();

    public abstract HardwareDecoderItem.HardwareDecodeItem getMcbbItem();
}
