/*
 * Shared lifecycle of the location engines. The constructor calls the subclass init with the host
 * context. startLocation marks the engine active and arms a 15-second RxJava timeout, whose
 * subscriber retries through the subclass. cancelPendingRequest disarms that timeout when a result
 * arrives. retryCount caps the number of watchers between restarts, and the requesting flag is
 * read from the timeout's io thread.
 */
package location;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import android.content.Context;
import android.os.Looper;

import com.velbeno.plugin.tencent.map.LocationDispatcher;
import com.velbeno.plugin.tencent.map.LocationSource;
import host.bridge.HostBridgeHolder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseLocationManager<T extends LocationCallback> implements LocationEngine<T> {

    public static final String TAG;

    /**
     * Counts starts since the last restartLocation, retries included.
     */
    public final AtomicInteger retryCount;
    public final RequesterApi requesterHost;
    public final LocationDispatcher dispatcher;
    public final Looper looper;

    public volatile boolean requesting;
    /**
     * Set by TimeoutSubscriber.onSubscribe. Only one watcher is kept, because each start or result
     * disposes the previous one.
     */
    public volatile Disposable disposable;
    public LocationReporter callback;

    static {
        TAG = "m";
    }

    public BaseLocationManager(RequesterApi requesterHost, LocationDispatcher dispatcher, Looper looper) {
        this.retryCount = new AtomicInteger(0);
        this.requesterHost = requesterHost;
        this.dispatcher = dispatcher;
        this.looper = looper;
        // init runs before the subclass constructor body and its field initializers, so subclass
        // init must not rely on values assigned in field declarations.
        init(HostBridgeHolder.getHost().getContext());
    }

    @Override
    public Context getContext() {
        return HostBridgeHolder.getHost().getContext();
    }

    @Override
    public void setCallback(LocationReporter callback) {
        this.callback = callback;
    }

    @Override
    public boolean isRequesting() {
        return requesting;
    }

    @Override
    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    public synchronized void cancelPendingRequest(String requestTag) {
        // A "TimeOutRetry" result leaves the requesting flag unchanged and only disposes the
        // watcher.
        if (!requestTag.equals("TimeOutRetry")) {
            setRequesting(false);
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void startLocation(boolean onceLocation, boolean noReGeoCode, T listener) {
        setRequesting(true);
        // Disposing first keeps a new start from leaving two watchers that would both retry.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // at most five timeout watchers per restart; each one triggers a retry after 15 seconds
        if (retryCount.incrementAndGet() <= 5) {
            // Trace: a restart sets the count to 0, and the first start makes it 1 and arms a
            // watcher. After five timeouts, the sixth start sees 6 and arms none. If the source
            // emits nothing for 15 seconds, the timeout operator signals onError to
            // TimeoutSubscriber.
            Observable.create(LocationSource.onSubscribe)
                    .timeout(15L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new TimeoutSubscriber(this));
        }

        LocationReporter localReporter = callback;
        if (localReporter != null) {
            localReporter.onRequestStart(getSdkType());
        }
    }

    public void releaseRequester() {
        // Only one-shot requesters are released after a result; continuous ones stay registered.
        if (requesterHost.getRequestParam().isOnceLocation()) {
            requesterHost.release();
        }
    }

    @Override
    public void restartLocation(boolean onceLocation, boolean noReGeoCode) {
        retryCount.set(0);
    }

}
