/*
 * Gives Task2 a shared lifecycle kept in volatile flags, so a write on one thread is seen by the
 * others. A new or reset task is ready and not requesting, so canStart is true. begin sets
 * requesting, and onSuccess or onError clears it again. onFail sets ready to false, and onProgress
 * marks the task loaded. canRetry adds a not-cancelled check to canStart. init may run only once
 * until reset is called. release and getExtras are left to subclasses.
 */
package app.task4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public abstract class BaseTask extends Task2 {
    public volatile boolean initialized;
    public volatile boolean requesting;

    public volatile boolean cancelled;
    public volatile boolean ready;
    public volatile boolean loaded;

    public BaseTask() {
        if (PatchProxy.applyVoid(this, BaseTask.class, "1")) {
            return;
        }
        // Starting ready is what lets canStart return true before any other call.
        ready = true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public boolean isRequesting() {
        return requesting;
    }

    @Override
    public void cancel(){
        cancelled = true;
    }

    @Override
    public void begin(){
        requesting = true;
        loaded = false;
    }

    @Override
    public void reset() {
        this.initialized = false;
        this.requesting = false;
        this.cancelled = false;
        this.ready = true;
        loaded = false;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean canStart() {
        Object result = PatchProxy.apply(this, BaseTask.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Traced: a new task gives true. After begin() requesting is true, so it gives false.
        // After onSuccess it gives true again. After onFail ready is false, so it gives false
        // until setReady(true).
        return isReady() && !isRequesting();
    }

    @Override
    public void init() throws IllegalAccessException {
        if (PatchProxy.applyVoid(this, BaseTask.class, "5")) {
            return;
        }
        // A second call throws IllegalAccessException naming the class. reset clears initialized,
        // so init can run again.
        if (initialized) {
            throw new IllegalAccessException(this.getClass().getCanonicalName() + " has been inited");
        }

        initialized = true;
    }

    @Override
    public boolean canRetry() {
        Object result = PatchProxy.apply(this, BaseTask.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Unlike canStart, a cancelled task cannot retry. setReady and reset both clear cancelled.
        return !isCancelled() && isReady() && !isRequesting();
    }

    @Override
    public void setReady(boolean ready){
        // Changing readiness also clears a cancellation, so cancel followed by setReady(true)
        // makes canRetry possible again.
        cancelled = false;
        this.ready = ready;
    }

    @Override
    public void onProgress(long progress) {
        loaded = true;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, BaseTask.class, "2")) {
            return;
        }
        requesting = false;
    }

    @Override
    public void onFail(@NotNull Throwable t) {
        if (PatchProxy.applyVoidOneRefs(t, this, BaseTask.class, "6")) {
            return;
        }
        // Only readiness changes here. requesting keeps its value, so canStart stays false until
        // it is cleared as well.
        setReady(false);
    }

    @Override
    public void onSuccess(@NotNull Object response) {
        if (PatchProxy.applyVoidOneRefs(response, this, BaseTask.class, "3")) {
            return;
        }
        requesting = false;
    }

    @Override
    public void onFinish() {

    }
}
