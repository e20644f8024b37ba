/*
 * Error consumer for the usage heartbeat. It offers the Throwable to PatchProxy and otherwise
 * drops it.
 */
package app.usage;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

public final class UsageErrorConsumer<T> implements Consumer {
    public static final UsageErrorConsumer INSTANCE = new UsageErrorConsumer<>();

    @Override
    public void accept(Object o) {
        PatchProxy.applyVoidOneRefs((Throwable) o, this, UsageErrorConsumer.class, "1");
    }
}
