// Stand-in for the Yoda web-container SDK's init config: the options the app hands Yoda at start.
package com.kwai.yoda;

import app.session3.AppColdStartInfo;
import app.webcontainer.ClassNameResolver;

public class YodaInitConfig {
    public ClassNameResolver mNewClassMethodProvider;
    private boolean coldStartRequest;
    private AppColdStartInfo appColdStartInfo;

    public boolean isColdStartRequest() {
        return coldStartRequest;
    }

    public AppColdStartInfo getAppColdStartInfo() {
        return appColdStartInfo;
    }
}
