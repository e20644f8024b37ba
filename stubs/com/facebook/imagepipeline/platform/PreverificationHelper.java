// Stands in for Kwai's Fresco fork, where this helper is public: a hardware config asks for a hardware bitmap.
package com.facebook.imagepipeline.platform;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

public class PreverificationHelper {
    @TargetApi(26)
    public boolean shouldUseHardwareBitmapConfig(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }
}
