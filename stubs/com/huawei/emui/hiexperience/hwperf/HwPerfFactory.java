// Stand-in for Huawei's EMUI performance SDK factory: this device has no EMUI perf service, so there is no factory and no feature.
package com.huawei.emui.hiexperience.hwperf;

import android.content.Context;

public class HwPerfFactory {
    public static HwPerfFactory getInstance(Context context) {
        return null;
    }

    public Object createFeature(int type) {
        return null;
    }
}
