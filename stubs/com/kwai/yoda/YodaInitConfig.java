// Stand-in for the Yoda web-container SDK's init config: the options the app hands Yoda at start.
package com.kwai.yoda;

import app.session3.AppColdStartInfo;
import app.webcontainer.ClassNameResolver;

public class YodaInitConfig {
    public ClassNameResolver mNewClassMethodProvider;
    private boolean coldStartRequest;
    private AppColdStartInfo appColdStartInfo;

    public DevicePerformance devicePerformance;

    // The device's benchmark score and its percentile among devices, when the app has measured them.
    public static class DevicePerformance {
        public Float score;
        public Float percent;

        public Float getScore() {
            return score;
        }
    }

    public boolean isColdStartRequest() {
        return coldStartRequest;
    }

    public AppColdStartInfo getAppColdStartInfo() {
        return appColdStartInfo;
    }
}
