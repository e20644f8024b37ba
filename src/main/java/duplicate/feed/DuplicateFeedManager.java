/*
 * Builds the per-feed state for duplicate-feed handling from a Params object, gated by a
 * process-wide switch. The switch is read through a memoized supplier, so its first value holds
 * for the rest of the process. When the switch is off, only the feed id is kept and the
 * collaborators stay null; when it is on, the params are copied and a missing reporter or strategy
 * gets a default. Two static single-thread executors give collect work and report work their own
 * named threads.
 */
package duplicate.feed;

import com.kwai.component.feedsmonitor.DuplicateFeedSwitch;
import com.kwai.component.feedsmonitor.FeedTypeResolver;
import com.kwai.component.feedsmonitor.report.FeedReportLifecycle;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import app.concurrent.ThreadFactoryBuilder;
import io.reactivex.disposables.Disposable;
import feedcache.FeedSource;
import brivedor.FeedPageList;
import feedtype.FeedTypeProvider;
import app.base2.ItemFilter;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DuplicateFeedManager {
    public static final Executor duplicateReportExecutor;
    public static final Executor duplicateCollectExecutor;

    /**
     * Guava's memoize computes the switch value on the first get and returns that cached value
     * afterwards, so later changes to the switch are not seen.
     */
    public static final Supplier<Boolean> featureEnabled = Suppliers.memoize(DuplicateFeedSwitch.INSTANCE);

    static {
        ThreadFactoryBuilder builder;
        builder = new ThreadFactoryBuilder();
        builder.setNameFormat("duplicate-collect-thread-%d");
        // A single-thread executor runs submitted tasks one at a time in submission order.
        duplicateCollectExecutor = Executors.newSingleThreadExecutor(builder.build());

        ThreadFactoryBuilder reportBuilder = new ThreadFactoryBuilder();
        reportBuilder.setNameFormat("duplicate-report-thread-%d");
        duplicateReportExecutor = Executors.newSingleThreadExecutor(reportBuilder.build());
    }

    public String feedId;
    public FeedPageList duplicateReporter;
    public FeedReportLifecycle reportLifecycle;
    public Supplier<String> sessionIdProvider;
    public FeedSource collectConfig;

    public boolean dedupEnabled;
    public FeedTypeProvider strategy;

    public FeedCallbackHolder callbackHolder;

    public Disposable collectLog;
    public Disposable reportLog;

    public DuplicateFeedManager(DuplicateFeedManager.Params param) {

        // When PatchProxy handles the constructor it returns true, and every field keeps its
        // default value.
        if (PatchProxy.applyVoidOneRefs(param, this, DuplicateFeedManager.class, "1")) {
            return;
        }

        if (!featureEnabled.get()) {
            this.feedId = param.feedId;
            this.callbackHolder = null;
            this.collectConfig = null;
            this.reportLifecycle = null;
            this.duplicateReporter = null;
            this.strategy = null;
            return;
        }
        feedId = param.feedId;
        callbackHolder = param.callbackHolder;
        collectConfig = param.config;
        reportLifecycle = param.lifecycle;
        sessionIdProvider = param.idProvider;

        if (param.reporter != null) {
            duplicateReporter = param.reporter;
        } else {
            // Without a supplied reporter, one is built for this feed; its flag is true only when
            // a config exists and reports ready, so a null config gives false.
            duplicateReporter = new FeedPageList(feedId, collectConfig != null && collectConfig.isReady(), param.feedSource);
        }

        if (param.strategy == null) {
            strategy = FeedTypeResolver.INSTANCE;
        } else {
            strategy = param.strategy;
        }
    }

    public static class Params {
        public String feedId;
        public FeedCallbackHolder callbackHolder;
        public FeedSource config;
        public FeedPageList reporter;
        public ItemFilter<BaseFeed> feedSource;
        public FeedTypeProvider strategy;
        public FeedReportLifecycle lifecycle;
        public Supplier<String> idProvider;

        public Params(String feedId) {

            if (PatchProxy.applyVoidOneRefs(feedId, this, Params.class, "1")) {
                return;
            }
            this.feedId = feedId;
        }
    }
}
