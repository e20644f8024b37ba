/*
 * Base class for a repeating job. Subclasses implement call(), and pollTask runs it on the Handler
 * obtained from host's handlerProvider. host must be assigned before getHost, getHandler or
 * isReady is called, or the null check in getHost fails. By default, isReady allows polling only
 * when PollLooperThread is alive and its looper is prepared.
 */
package app.poll;

import android.os.Handler;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.common.util.NullChecks;

import app.stats.CommonConfig;

/**
 * pollTask runs call(); once it returns Done polling stops,
 * otherwise pollTask is posted again after intervalMillis unless stopped.
 */
public abstract class PollingTask implements Callable<PollingTask.PollState> {
    public static final Companion companion = new Companion(null);
    public CommonConfig host;

    public boolean started;
    public long intervalMillis;
    /**
     * Volatile so that a stop requested from another thread is seen by the next pollTask run.
     */
    public volatile boolean stopped;
    public Runnable pollTask;

    public PollingTask() {
        if (PatchProxy.applyVoid(this, PollingTask.class, "7")) {
            return;
        }
        intervalMillis = 2000;
        // Tasks begin stopped, so pollTask reposts itself only after something clears stopped.
        stopped = true;
        pollTask = new Runnable() {
            @Override
            public void run() {
                try {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    // Done is matched by equality with its singleton; Idle or any other state
                    // keeps polling.
                    if (NullChecks.areEqual(PollingTask.this.call(), PollState.Done.INSTANCE)) {
                        // Only marks the task stopped; no pending run needs removing, because this
                        // run was not reposted.
                        PollingTask.this.stopped = true;
                    } else if (!PollingTask.this.stopped) {
                        // Removing any pending copy first keeps at most one queued run of this
                        // runnable, so posting it twice does not double the rate.
                        PollingTask.this.getHandler().removeCallbacks(this);
                        // The delay starts after call() returns: with 2000 ms and a call() taking
                        // 300 ms, runs begin about 2300 ms apart. The handler is fetched again on
                        // each repost.
                        PollingTask.this.getHandler().postDelayed(this, PollingTask.this.intervalMillis);
                    }
                } catch (Throwable thrown) {
                    // call() may throw checked exceptions; they are rethrown unchanged
                    throw rethrow(thrown);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Declares two singleton states: call() returns Done to end polling, and Idle to continue.
     */
    public static abstract class PollState {

        public static final class Done extends PollState {
            public static final PollState.Done INSTANCE = new PollState.Done();

            public Done() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class Idle extends PollState {
            public static final PollState.Idle INSTANCE = new PollState.Idle();

            public Idle() {
                super((DefaultConstructorMarker) null);
            }
        }

        public PollState() {
        }

        public /* synthetic */ PollState(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @NotNull
    public final CommonConfig getHost() {
        Object apply = PatchProxy.apply(this, PollingTask.class, "1");
        if (apply != PatchProxyResult.class) {
            return (CommonConfig) apply;
        }
        CommonConfig config = this.host;
        // Fails if host was never assigned.
        NullChecks.checkNotNull(config);
        return config;
    }

    @NotNull
    public Handler getHandler() {
        Object apply = PatchProxy.apply(this, PollingTask.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Handler) apply;
        }
        // Asks the host's handlerProvider on every call, so a changed provider takes effect at the
        // next use.
        return getHost().handlerProvider.invoke();
    }

    public boolean isStarted() {
        return this.started;
    }

    public boolean isReady() {
        Object apply = PatchProxy.apply(this, PollingTask.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        CommonConfig config = getHost();
        Objects.requireNonNull(config);
        // The patch target is config, so a CommonConfig patch can override readiness.
        Object configApply = PatchProxy.apply(config, CommonConfig.class, "1");
        // Unpatched, both conditions must hold; for example, a thread that has started but not yet
        // run onLooperPrepared gives false.
        return configApply != PatchProxyResult.class ? ((Boolean) configApply).booleanValue() : PollLooperThread.instance.isAlive() && PollLooperThread.looperReady;
    }
}
