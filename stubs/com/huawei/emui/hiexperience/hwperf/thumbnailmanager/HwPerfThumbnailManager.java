// Stand-in for Huawei's EMUI performance SDK thumbnail manager feature: without the EMUI service there is no system thumbnail, so callers decode their own.
package com.huawei.emui.hiexperience.hwperf.thumbnailmanager;

import android.graphics.Bitmap;

public class HwPerfThumbnailManager {
    public Bitmap getThumbnail(int videoId, long kind, int quality, int mode, Object options) {
        return null;
    }
}
