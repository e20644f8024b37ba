// Stand-in for the biz-monitor framework's default methods of a funnel event.
package com.kuaishou.bizmonitor.framework.funnel;

import funnel.FunnelEvent;

public final class FunnelEventDefaults {
    public static boolean isDefaultSampling(FunnelEvent event) {
        return true;
    }

    public static boolean isUploaded(FunnelEvent event) {
        return false;
    }

    public static boolean isForceUpload(FunnelEvent event) {
        return false;
    }

    public static void start(FunnelEvent event) {
    }

    public static void end(FunnelEvent event) {
    }

    public static int getBiz(FunnelEvent event) {
        return 0;
    }

    public static double getSamplingRate(FunnelEvent event) {
        return 1.0d;
    }
}
