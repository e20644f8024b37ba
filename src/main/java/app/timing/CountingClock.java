package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;

/**
 * CountingClock 返回内部计数器的当前值作为时间
 */
public final class CountingClock implements rn3.a_2 {
    public final rn3.a_2<Long> source;
    public final AtomicLong counter;


    /**
     * Returns the counter, which starts at 0, not a reading of source.
     */
    @Override
    public Object invoke() {
        Object result = PatchProxy.apply(this, CountingClock.class, "2");
        return result != PatchProxyResult.class ? (Long) result : Long.valueOf(this.counter.get());
    }


    public CountingClock(@NotNull rn3.a_2<Long> exec) {
        l0_2.p(exec, "exec");
        this.source = exec;
        this.counter = new AtomicLong();
    }
}
