/*
 * Tracks home feed prefetching per integer key in three concurrent maps: flags for keys whose
 * prefetch was started, stored responses, and pending Future handles. startPrefetch checks the
 * flag, PrefetchGuard and the canPrefetch gate, then sets the flag and submits a PrefetchRunnable
 * to AsyncExecutor. prefetchFeed turns the key's Future into an Observable with RemoveCacheOnError
 * and RemoveCacheOnSuccess callbacks bound to this cache and key. Responses arrive through
 * storeFeed and leave through peekFeed, removeFeed, clearFeeds or setSource. Each method and the
 * constructor first asks PatchProxy; any result other than the PatchProxyResult.class marker is
 * used in place of the body.
 */
package com.kwai.component.homepage_interface.pagelist.prefetch;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import app.home.feed.HomeBasePageList;

import app.home.prefetch.HomeFeedPrefetcher;
import app.home.prefetch.HomePrefetchMonitor;
import app.home.prefetch.RemoveCacheOnError;
import app.home.prefetch.RemoveCacheOnSuccess;

import androidx.annotation.NonNull;

import scheduler.AppSchedulers;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import util.text2.StringUtils;

import w60.FeatureSwitch;

import aw0.FeedInflateConfig;
import aw0.FeedInflateUtil;

import gc0.PrefetchGuard;

public class FeedPrefetchCache implements HomeFeedPrefetcher {
    //缓存预加载请求结果
    public Map<Integer, HomeFeedResponse> responseCache;
    //缓存预加载请求句柄
    public Map<Integer, Future<HomeFeedResponse>> futureCache;
    //记录已发起过预加载请求的Key
    @NonNull
    public Map<Integer, Boolean> prefetchedFlags;

    public FeedPrefetchCache() {
        if (PatchProxy.applyVoid(this, FeedPrefetchCache.class, "1")) {
            return;
        }
        // ConcurrentHashMap lets these maps be read and written from several threads, and it
        // rejects null values, so storeFeed(key, null) throws NullPointerException.
        responseCache = new ConcurrentHashMap<>();
        futureCache = new ConcurrentHashMap<>();
        prefetchedFlags = new ConcurrentHashMap<>();
    }

    @Override
    public void clearFeeds() {
        if (PatchProxy.applyVoid(this, FeedPrefetchCache.class, "8")) {
            return;
        }
        // Only stored responses are dropped; prefetchedFlags and futureCache keep their entries,
        // so hasFeed still returns true for keys already prefetched.
        responseCache.clear();
    }

    @Override
    public void removeFeed(int key) {
        if (PatchProxy.applyVoidInt(FeedPrefetchCache.class, "11", this, key)) {
            return;
        }
        responseCache.remove(key);
    }

    @Override
    public Observable<HomeFeedResponse> prefetchFeed(int key) {
        Object result = PatchProxy.applyInt(FeedPrefetchCache.class, "14", this, key);
        if (result != PatchProxyResult.class) {
            return (Observable<HomeFeedResponse>) result;
        }
        // With no Future for the key the result is an empty Observable that completes at once.
        // Otherwise fromFuture blocks on Future.get, which is why it subscribes on
        // AppSchedulers.ASYNC; each callback runs before the error or item reaches the subscriber.
        final Observable observable = getFuture(key) == null ? Observable.empty()
                : Observable.fromFuture(getFuture(key))
                .subscribeOn(AppSchedulers.ASYNC)
                .doOnError(new RemoveCacheOnError(this, key))
                .doOnNext(new RemoveCacheOnSuccess(this, key));
        return observable;
    }

    @Override
    public boolean hasFeed(int key) {
        Object result = PatchProxy.applyInt(FeedPrefetchCache.class, "3", this, key);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // startPrefetch stores true here before submitting work, and evictFeed removes the flag so
        // the key can be prefetched again; a key that was never flagged gives false.
        if (prefetchedFlags.containsKey(key)) {
            return prefetchedFlags.get(key);
        }
        return false;
    }

    @Override
    public void storeFeed(int key, HomeFeedResponse response) {
        if (PatchProxy.applyVoidIntObject(FeedPrefetchCache.class, "7", this, key, response)) {
            return;
        }
        responseCache.put(key, response);
    }

    @Override
    public HomeFeedResponse takeFeed(int key) {
        Object result = PatchProxy.applyInt(FeedPrefetchCache.class, "10", this, key);
        if (result != PatchProxyResult.class) {
            return (HomeFeedResponse) result;
        }
        // The response stays in responseCache, so repeated calls return the same object until
        // something removes it.
        if (!hasResponse(key)) {
            return null;
        }
        return responseCache.get(key);
    }

    @Override
    public HomeFeedResponse peekFeed(int key) {
        Object result = PatchProxy.applyInt(FeedPrefetchCache.class, "9", this, key);
        if (result != PatchProxyResult.class) {
            return (HomeFeedResponse) result;
        }
        if (!hasResponse(key)) {
            return null;
        }
        // The response is read and then removed, so a second call for the same key returns null.
        HomeFeedResponse feedResponse =  responseCache.get(key);
        responseCache.remove(key);
        return feedResponse;
    }

    @Override
    public void evictFeed(int key) {
        if (PatchProxy.applyVoidInt(FeedPrefetchCache.class, "4", this, key)) {
            return;
        }
        prefetchedFlags.remove(key);
    }

    @Override
    public void setSource(int key, String llsid) {
        if (PatchProxy.applyVoidIntObject(FeedPrefetchCache.class, "12", this, key, llsid)) {
            return;
        }
        // The stored response is dropped only when its mLlsid equals the given llsid; a different
        // llsid, or no stored response, leaves the cache unchanged.
        if (hasResponse(key)) {
            if (isSameLlsid(key, llsid)) {
                removeFeed(key);
            }
        }
    }

    @Override
    public void startPrefetch(int key, HomeBasePageList pageList, boolean onlyCheck) {
        if (PatchProxy.isSupport(FeedPrefetchCache.class)
                && PatchProxy.applyVoidThreeRefs(key, pageList, onlyCheck, this, FeedPrefetchCache.class, "13")) {
            return;
        }
        // Recorded before any check, so aborted attempts are marked as requests too.
        HomePrefetchMonitor.markDynamicRequest(key);
        // Abort if the key is already flagged, PrefetchGuard blocks, or canPrefetch is false;
        // onlyCheck=true skips only the canPrefetch gate. Example: onlyCheck=false with async
        // inflate off aborts with ABORT_PREFETCH.
        if (hasFeed(key) || (!onlyCheck && !canPrefetch()) || PrefetchGuard.isBlocked()) {
            HomePrefetchMonitor.markAborted(key, PrefetchStatus.ABORT_PREFETCH);
            return;
        }
        if (!FeatureSwitch.isPrefetchDisabled()) {
            // The flag is set before submitting, so a second call for the same key aborts even
            // while the first task is still running.
            prefetchedFlags.put(key, true);
            AsyncExecutor.submit(new PrefetchRunnable(this, key, pageList));
        } else {
            HomePrefetchMonitor.markAborted(key, PrefetchStatus.ABORT_PREFETCH_BY_CONFIG);
        }
    }

    public final boolean hasResponse(int key) {
        Object result = PatchProxy.applyInt(FeedPrefetchCache.class, "5", this, key);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return responseCache.containsKey(key);
    }

    public final Future<HomeFeedResponse> getFuture(int key) {
        Object result = PatchProxy.applyInt(FeedPrefetchCache.class, "15", this, key);
        if (result != PatchProxyResult.class) {
            return (Future<HomeFeedResponse>) result;
        }
        return futureCache.get(key);
    }

    //缓存结果的llsid与给定llsid一致时返回true
    private boolean isSameLlsid(int key, String llsid) {
        Object result = PatchProxy.applyIntObject(FeedPrefetchCache.class, "6", this, key, llsid);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (responseCache.get(key) == null) {
            return false;
        }
        HomeFeedResponse response = responseCache.get(key);
        return StringUtils.equals(response.mLlsid, llsid);
    }

    //异步inflate优化开启时才允许预加载
    private static boolean canPrefetch() {
        Object result = PatchProxy.apply(null, FeedPrefetchCache.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Object configResult = PatchProxy.apply(null, FeedInflateConfig.class, "2");
        if (configResult != PatchProxyResult.class) {
            return (Boolean) configResult;
        }
        // isDisabled overrides every enabling source; otherwise any one of the switch
        // enableFeedAsyncInflateOpt (default false), isEnabled or isForceEnabled allows
        // prefetching.
        return !FeedInflateUtil.isDisabled()
                && (SwitchConfigManager.getInstance().getBooleanValue("enableFeedAsyncInflateOpt", false)
                || FeedInflateUtil.isEnabled() || FeedInflateUtil.isForceEnabled());
    }
}
