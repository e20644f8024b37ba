/*
 * Shares two eight-slot pools: one of PooledBuilder text holders for tracers and one of
 * DisplayOptions entries for AsyncLogger. Each obtain call is paired with its recycle call, which
 * resets the object and marks it free so that a later acquire can reuse its slot.
 */
package app.log10;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

public class LogPools {
    public static BuilderPool builderPool = new BuilderPool(8);
    public static NfcFunction entryPool = new NfcFunction(8);

    public static void recycleBuilder(PooledBuilder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, null, LogPools.class, "3")) {
            return;
        }
        BuilderPool pool = builderPool;
        Objects.requireNonNull(pool);
        if (!PatchProxy.applyVoidOneRefs(builder, pool, BuilderPool.class, "2") && !PatchProxy.applyVoid(builder, PooledBuilder.class, "2")) {
            // Clearing the length and setting inUse to true makes the holder claimable again by
            // BuilderPool.acquire. A holder created outside the slots only gets its flag set.
            builder.builder.setLength(0);
            builder.inUse.set(true);
        }
    }

    static DisplayOptions obtainEntry() {
        Object applyRuntime = PatchProxy.apply(null, LogPools.class, "4");
        if (applyRuntime != PatchProxyResult.class) {
            return (DisplayOptions) applyRuntime;
        }
        NfcFunction pool = entryPool;
        Objects.requireNonNull(pool);
        Object applyPool = PatchProxy.apply(pool, NfcFunction.class, "3");
        if (applyPool != PatchProxyResult.class) {
            return (DisplayOptions) applyPool;
        }
        return pool.acquire(0, pool.slots.length);
    }

    public static PooledBuilder obtainBuilder(String tag, String message) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(tag, message, null, LogPools.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PooledBuilder) applyTwoRefs;
        }
        BuilderPool pool = builderPool;
        // Capacity covers the tag, the message and 60 extra characters, with a null string
        // counting as 0. For example, tag "Net" and a 20-char message give 3 + 60 + 20 = 83.
        int capacity = (tag != null ? tag.length() : 0) + 60 + (message != null ? message.length() : 0);
        Objects.requireNonNull(pool);
        Object applyInt = PatchProxy.applyInt(BuilderPool.class, "3", pool, capacity);
        // Passing the slot count as maxAttempts allows up to nine tries over the eight slots
        // before an unpooled builder is created.
        return applyInt != PatchProxyResult.class ? (PooledBuilder) applyInt : pool.acquire(0, pool.slots.length, capacity);
    }

    public static void recycleEntry(DisplayOptions displayOptions) {
        if (PatchProxy.applyVoidOneRefs(displayOptions, null, LogPools.class, "5")) {
            return;
        }
        NfcFunction pool = entryPool;
        Objects.requireNonNull(pool);
        if (!PatchProxy.applyVoidOneRefs(displayOptions, pool, NfcFunction.class, "2") && !PatchProxy.applyVoid(displayOptions, DisplayOptions.class, "3")) {
            // Clears every field, with thread id -1 and time 0, before marking the entry
            // available.
            displayOptions.set(0, null, null, null, null, -1, 0L);
            displayOptions.available.set(true);
        }
    }
}
