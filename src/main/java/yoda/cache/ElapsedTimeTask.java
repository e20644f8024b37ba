package yoda.cache;

import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fensanor.MatchedResult;
import app.session3.PageInfoRecord;
import yodautil.Logger2;
import yoda.offline.OfflineFileMatcher;

/**
 * Bookkeeping of the resource cache: ends cache requests and records what an offline match injects.
 */
public final class ElapsedTimeTask {
    public static final ElapsedTimeTask INSTANCE = new ElapsedTimeTask();
    /** The shared web request handler, created on first use. */
    public static final kotlin.Lazy<app.yoda.request.YodaWebRequestHandler> handlerLazy = kotlin.LazyKt.lazy(app.yoda.request.YodaWebRequestHandler::new);

    // A matcher over the packages of the given hyIds; webView is not needed for it.
    public OfflineFileMatcher createMatcher(YodaBaseWebView webView, List<String> hyIds) {
        return new OfflineFileMatcher(() -> hyIds);
    }

    public void finishRequest(YodaBaseWebView webView, CacheEntry entry) {
        Logger2.debug("YodaXCache", "[YodaXCache]request end: " + entry.url + ", status " + entry.status);
    }

    public void applyMatchResult(MatchedResult matchResult, PageInfoRecord record) {
        List<String> injectUrls = Arrays.asList(matchResult.needInjectUrls);
        record.injectUrls = injectUrls;
        record.injectUrlsCount = injectUrls.size();
        record.prepareInjectUrls = new ArrayList<>(matchResult.prepareInjectUrls);
        record.prepareInjectUrlsCount = record.prepareInjectUrls.size();
        int jsCount = 0;
        for (String url : injectUrls) {
            if (url.endsWith(".js")) {
                jsCount++;
            }
        }
        record.injectUrlsJsCount = jsCount;
    }
}
