// Stand-in for the Kwai Hodor cache SDK's global config; there is no native cache, so it only keeps the values set.
package com.kwai.video.hodor;

import java.util.HashSet;
import java.util.Set;

public class HodorConfig {
    private static final Set<Integer> activeQosClasses = new HashSet<>();
    private static String sNativeKlpConfig;

    public static synchronized void setHodorNativeKlpConfig(String config) {
        sNativeKlpConfig = config;
    }

    public static synchronized void activeQosClass(int qosClass) {
        activeQosClasses.add(qosClass);
    }
}
