// Stand-in for the WebView kernel's extension view: the per-page load records the kernel reports.
package com.kuaishou.webkit.extension;

public class KsWebView {
    public String getWebPerformanceJsonString() {
        return null;
    }

    public static class BlinkReceivedResourceResponceInfo {
        private long timeStamp;

        public long getTimeStamp() {
            return timeStamp;
        }
    }

    public static class RunnedJsInfo {
        private long compileStartTimeStamp;

        public long getCompileStartTimeStamp() {
            return compileStartTimeStamp;
        }
    }

    public static class ResourceInfoLoadedFromMemoryCache {
        private String url;
        private long timeStamp;

        public String getUrl() {
            return url;
        }

        public long getTimeStamp() {
            return timeStamp;
        }
    }

    public static class CompletedInjectedResourceInfo {
        private String url;
        private long timeStamp;

        public String getUrl() {
            return url;
        }

        public long getTimeStamp() {
            return timeStamp;
        }
    }
}
