/*
 * Carries one published event: its name, optional payload, target and channel, a call-site number
 * and its creation time. The constructor is private, so records come from Companion.obtain, and
 * bus listeners receive them through EventBus2.Listener.
 */
package app.eventbus2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.ObjectPool;

public final class EventRecord {
    public static final Companion Companion = new Companion();

    @NotNull
    public static final ObjectPool<EventRecord> POOL = new ObjectPool<>(16, true);

    @NotNull
    public String name;
    @Nullable
    public Object payload;
    @Nullable
    public Object target;
    @Nullable
    public String channel;
    public long callSite;
    public volatile long createdNanos;

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, EventRecord.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // For example, a record named click with payload 3 and nothing else prints as click [P=3,
        // T=null, C=null @0].
        return name + " [P=" + payload + ", T=" + target + ", C=" + channel + " @" + callSite + "]";
    }

    private EventRecord(String name, Object payload, Object target, String channel, long callSite) {
        if (PatchProxy.isSupport(EventRecord.class)) {
            Object[] args = {name, payload, target, channel, Long.valueOf(callSite)};
            if (PatchProxy.applyVoid(args, this, EventRecord.class, "4")) {
                return;
            }
        }
        this.name = name;
        this.payload = payload;
        this.target = target;
        this.channel = channel;
        this.callSite = callSite;
        // Taken from System.nanoTime, so it only measures elapsed time against other nanoTime
        // readings and is not a wall-clock time.
        this.createdNanos = System.nanoTime();
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final EventRecord obtain(@NotNull String name, @Nullable Object payload, @Nullable Object target, @Nullable String channel) {
            // Each call builds a fresh record with callSite 0.
            return new EventRecord(name, payload, target, channel, 0L);
        }

    }
}
