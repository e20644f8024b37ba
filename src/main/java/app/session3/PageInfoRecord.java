package app.session3;

import app.analytics.SessionLogger;
import com.kuaishou.webkit.extension.KsWebView;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import util.Logger2;

public class PageInfoRecord {
    public List<String> injectUrls;
    public List<String> prepareInjectUrls;
    public List<String> resourceUrls;
    public Integer injectUrlsCount;
    public Integer prepareInjectUrlsCount;
    public Integer resourceUrlsCount;
    public Integer injectUrlsJsCount;
    public List<String> injectedResourceUrls;
    public List<String> notInjectedResourceUrls;
    public Integer injectedResourceUrlsCount;
    public Integer notInjectedResourceUrlsCount;
    public final List<ResourceLoadRecord> interceptedResourceLoads = new ArrayList<>();
    public List<ResourceLoadRecord> bothInterceptBlinkUrls;
    public List<KsWebView.ResourceInfoLoadedFromMemoryCache> blinkResourceLoads;
    public List<ResourceLoadRecord> resourceLoadList;
    public int resourceLoadSystemCount;
    public int resourceLoadBlinkCount;
    public List<KsWebView.BlinkReceivedResourceResponceInfo> resourceReceivedResponseInfoList;
    public List<KsWebView.CompletedInjectedResourceInfo> injectCompletedInfos;
    public final List<InjectRecord> injectRecords = new ArrayList<>();
    public List<KsWebView.RunnedJsInfo> resourceRunInfoList;
    public Set<String> injectCodeCacheUrlSet;
    public List<String> injectedCodeCacheUrls;
    public Integer injectCodeCacheCount;
    public Integer injectedCodeCacheUrlsCount;

    public void collectSessionInfo(SessionLogger sessionLogger) {
        Logger2.info("PageInfoRecord", "collectSessionInfo, sessionId:" + sessionLogger.getSessionId() + ", inject:" + injectUrlsCount + ", resource:" + resourceUrlsCount + ", injected:" + injectedResourceUrlsCount);
    }
}
