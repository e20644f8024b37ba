/*
 * Implements TaskRunner with two paths. Main-thread work is posted to a Handler on the main
 * Looper. Serial work goes through a SerialExecutor wrapping the supplied background executor, so
 * tasks run one after another in submission order.
 */
package app.task.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.SerialExecutor;

public class DefaultTaskRunner implements TaskRunner {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Adapts postToMain to the Executor interface. Commands are always queued on the main thread,
     * even when execute is called from it.
     */
    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            postToMain(command);
        }
    };
    public final SerialExecutor serialExecutor;

    public DefaultTaskRunner(@NonNull Executor backgroundExecutor) {
        // Every executeSerial task shares this one executor, so ordering holds across all callers
        // of this runner.
        this.serialExecutor = new SerialExecutor(backgroundExecutor);
    }

    @Override
    @NonNull
    public SerialExecutor getSerialExecutor() {
        return this.serialExecutor;
    }

    @Override
    public Executor getMainExecutor() {
        return this.mainExecutor;
    }

    @Override
    public void executeSerial(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }

    @Override
    public void postToMain(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
