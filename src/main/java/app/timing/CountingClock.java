/*
 * Clock that sums readings of another clock: each invoke adds one source reading to an atomic
 * running total and returns that total.
 */
package app.timing;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * CountingClock 返回内部计数器的当前值作为时间
 */
public final class CountingClock implements Function0 {
    /**
     * Its readings act as increments; a source returning 5 each time yields 5, 10, 15.
     */
    public final Function0<Long> source;
    public final AtomicLong counter;


    /**
     * Advances the counter, which starts at 0, by a reading of source and returns it.
     */
    @Override
    public Object invoke() {
        Object result = PatchProxy.apply(this, CountingClock.class, "2");
        return result != PatchProxyResult.class ? (Long) result : Long.valueOf(this.counter.addAndGet(this.source.invoke()));
    }


    public CountingClock(@NotNull Function0<Long> exec) {
        Intrinsics.checkNotNullParameter(exec, "exec");
        this.source = exec;
        this.counter = new AtomicLong();
    }
}
