// Stand-in for the WebView kernel's utils-process service: only its install listener type.
package com.kuaishou.webkit.process;

public class UtilsProcessService {
    public interface InstallListener {
        void onInstallFinish(boolean installResult, String customMsg);
    }
}
