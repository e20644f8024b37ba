// Stand-in for the Kwai device persona SDK's constants: the value-set annotations of long edges and codec types.
package com.kwai.video.devicepersona;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DeviceConstant {
    @Retention(RetentionPolicy.SOURCE)
    public @interface LONG_EDGE_TYPE {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CODEC_TYPE {
    }
}
