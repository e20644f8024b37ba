/*
 * Holds the list state that a diff run swaps in on the main thread: the current list, a read-only
 * view of it, the generation number of the newest scheduled diff, a loading flag and the
 * DiffConfig whose item callback compares entries. Two shared executors serve every instance, one
 * posting work to the main looper and one named background pool.
 */
package app.recycler.diff;

import androidx.annotation.NonNull;

import android.os.Handler;
import android.os.Looper;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;

import app.presenter.DiffConfig;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class AsyncListDiffer<T> {
    public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
    public static final ExecutorService BACKGROUND_THREAD_EXECUTOR = AsyncExecutor.newNamedExecutor("KsRecyclerAdapter");
    /**
     * Declared volatile so that a read from another thread sees the flag once the main thread
     * clears it.
     */
    public volatile boolean isLoading;
    public List<T> list;
    @NonNull
    public List<T> readOnlyList;
    /**
     * A diff result is applied only while its own generation still equals this value, so raising
     * it causes older in-flight results to be dropped.
     */
    public int maxScheduleGeneration;

    public DiffConfig config;

    public AsyncListDiffer(DiffConfig config) {
        if (!PatchProxy.applyVoidOneRefs(config, this, AsyncListDiffer.class, "1")) {
            // Starts as an empty list rather than null, so readers already have a list before the
            // first diff lands.
            this.readOnlyList = Collections.emptyList();
            this.config = config;
        }
    }

    public static class MainThreadExecutor implements Executor {
        public Handler mainHandler;

        public MainThreadExecutor() {
            if (!PatchProxy.applyVoid(this, MainThreadExecutor.class, "1")) {
                this.mainHandler = new Handler(Looper.getMainLooper());
            }
        }

        @Override
        public void execute(@NonNull Runnable runnable) {
            if (!PatchProxy.applyVoidOneRefs(runnable, this, MainThreadExecutor.class, "2")) {
                this.mainHandler.post(runnable);
            }
        }
    }
}
