package support;

import app.im.sync.SessionSyncManager;
import app.logging3.LogHelper;
import com.kwai.chat.sdk.signal.BizDispatcher;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncSessionManager {
    public static final BizDispatcher<AsyncSessionManager> dispatcher = new BizDispatcher<AsyncSessionManager>() {
        @Override
        public AsyncSessionManager create(String subBiz) {
            return new AsyncSessionManager(subBiz);
        }
    };

    public final String subBiz;
    public final AtomicBoolean started = new AtomicBoolean();

    public AsyncSessionManager(String subBiz) {
        this.subBiz = subBiz;
    }

    public static AsyncSessionManager getInstance(String subBiz) {
        return dispatcher.get(subBiz);
    }

    // Starts the session sync in the background once; later calls do nothing.
    public void start() {
        if (started.compareAndSet(false, true)) {
            SessionSyncManager.getInstance(subBiz).sync().subscribeOn(Schedulers.io())
                    .subscribe(result -> { }, LogHelper::logThrowable);
        }
    }
}
