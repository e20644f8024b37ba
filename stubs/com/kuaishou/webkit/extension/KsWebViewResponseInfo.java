// Stand-in for the WebView kernel's record of one cached response handed to the page.
package com.kuaishou.webkit.extension;

public class KsWebViewResponseInfo {
    public boolean isMemoryCache;
    public boolean isDiskCache;
    public boolean isOfflineResource;
    public boolean isFromNoStatePrefetch;
    public boolean isPrefetchCache;
}
