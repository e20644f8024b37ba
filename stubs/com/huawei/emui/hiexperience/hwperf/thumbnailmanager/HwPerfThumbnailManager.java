// Stand-in for Huawei's EMUI performance SDK thumbnail manager feature.
package com.huawei.emui.hiexperience.hwperf.thumbnailmanager;

public class HwPerfThumbnailManager {
}
