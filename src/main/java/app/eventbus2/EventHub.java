/*
 * Static entry point for the event bus: post, postWithPayload and publish all end in the EventBus2
 * that getBus returns. The bus is built by DefaultBusFactory through busLazy on first use, and
 * that same instance serves every later call. putProperty keeps a string map of properties in step
 * with PropertyRecorder. Each public method first asks PatchProxy and returns at once when it
 * reports the call handled.
 */
package app.eventbus2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.busprops.PropertyRecorder;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class EventHub {
    public static final EventHub INSTANCE = new EventHub();

    @NotNull
    public static final Lazy busLazy =
            LazyKt.lazy(DefaultBusFactory.INSTANCE);

    @NotNull
    public static final ConcurrentHashMap<String, String> properties =
            new ConcurrentHashMap<>();
    public static final void putProperty(@NotNull String key, @NotNull String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, null, EventHub.class, "6")) {
            return;
        }
        // Written to the local map first and then to PropertyRecorder; a repeated key overwrites
        // its earlier value in the map.
        properties.put(key, value);
        PropertyRecorder.INSTANCE.put(key, value);
    }

    public static final void post(@NotNull String topic) {
        if (PatchProxy.applyVoidOneRefs(topic, null, EventHub.class, "5")) {
            return;
        }
        // Mask 14 sets bits 2, 4 and 8, so publish$default drops the payload and the topic goes
        // out with no payload.
        publish$default(topic, null, null, null, 14, null);
    }

    public static final void postWithPayload(@NotNull String topic, @Nullable Object payload) {
        if (PatchProxy.applyVoidTwoRefs(topic, payload, null, EventHub.class, "4")) {
            return;
        }
        // Mask 12 leaves bit 2 clear, so the payload is kept; for example postWithPayload("x",
        // obj) ends as publish("x", obj, null, null).
        publish$default(topic, payload, null, null, 12, null);
    }

    public static final void publish(@NotNull String topic, @Nullable Object payload, @Nullable Object target, @Nullable String channel) {
        if (PatchProxy.applyVoidFourRefs(topic, payload, target, channel, null, EventHub.class, "2")) {
            return;
        }
        INSTANCE.getBus().publish(topic, payload, target, channel);
    }

    @NotNull
    public final EventBus2 getBus() {
        Object apply = PatchProxy.apply(this, EventHub.class, "1");
        if (apply != PatchProxyResult.class) {
            return (EventBus2) apply;
        }
        // Kotlin's lazy runs DefaultBusFactory only on the first call, and later calls return the
        // bus it made.
        return (EventBus2) busLazy.getValue();
    }
    public static void publish$default(String topic, Object payload, Object target, String channel, int mask, Object marker) {
        // only the payload follows its mask bit; target and channel are always passed as null
        publish(topic, (mask & 2) != 0 ? null : payload, null, null);
    }

}
