/*
 * Base for a string-to-long history cache whose reading, writing and capacity come from
 * subclasses. The constructor starts a HandlerThread, prepares the load through startLoad, and
 * subscribes to two bus events on the main thread. InAppEvent rebuilds the load and HidePushEvent
 * clears it. The load itself runs CacheInitTask only when loadResult is subscribed to.
 */
package app.history;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.collection.LruCache;

import scheduler.AppSchedulers;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import events.HidePushEvent;
import events.InAppEvent;

import java.util.Map;
import java.util.concurrent.FutureTask;

import io.reactivex.Observable;

public abstract class HistoryManager {
    public Observable<Boolean> loadResult;
    public LruCache<String, Long> cache;
    public Map<String, Long> historyMap;
    public Handler handler;

    public abstract LruCache<String, Long> readCache();

    public abstract void writeCache(LruCache<String, Long> cache);

    public abstract int getMaxSize();

    public HistoryManager() {
        if (PatchProxy.applyVoid(this, HistoryManager.class, "1")) {
            return;
        }
        if (!PatchProxy.applyVoid(this, HistoryManager.class, "2")) {
            HandlerThread thread = new HandlerThread(getClass().getName(), 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        // startLoad only builds the observable, so the abstract readCache, writeCache and
        // getMaxSize are not called during construction.
        startLoad();
        if (!PatchProxy.applyVoid(this, HistoryManager.class, "5")) {
            RxBus bus = RxBus.INSTANCE;
            RxBus.ThreadMode mode = RxBus.ThreadMode.MAIN;
            bus.toObservable(InAppEvent.class, mode).subscribe(new UserLoginConsumer(this));
            bus.toObservable(HidePushEvent.class, mode).subscribe(new UserLogoutConsumer(this));
        }
    }

    public final void startLoad() {
        if (PatchProxy.applyVoid(this, HistoryManager.class, "3")) {
            return;
        }
        // The future is run when the observable is subscribed to.
        FutureTask futureTask = new FutureTask(new CacheInitTask(this), Boolean.valueOf(true));
        // doOnSubscribe sits above subscribeOn, so the task runs on the background scheduler
        // before fromFuture waits, and the true result follows at once. FutureTask runs only once,
        // so later subscribers get the stored result without reloading. Results arrive on the main
        // scheduler.
        loadResult = Observable.fromFuture(futureTask)
                .doOnSubscribe(new TaskRunConsumer(futureTask))
                .subscribeOn(AppSchedulers.background)
                .observeOn(AppSchedulers.main);
    }
}
