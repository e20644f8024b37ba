/*
 * Forwards a named event both to KrnManager and to the KdsEventManager listeners of the same type,
 * after turning the data into a string payload.
 */
package bridge.kds;

import params.KrnCommonParams;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import app.krn4.KrnManager;

import events.EventSink;
import events.EventSinkWithSource;

public final class RnEventSender implements EventSink, EventSinkWithSource {
    @Override
    public void sendEvent(@Nullable String eventName, @Nullable Object data) {
        if (!PatchProxy.applyVoidTwoRefs(eventName, data, this, RnEventSender.class, "1")) {
            // A null or empty event name is ignored entirely.
            if (!(eventName == null || eventName.length() == 0)) {
                // String data is passed as is and null data becomes the empty string. Any other
                // object is serialized with the Gson from KrnManager's common params, so a map
                // holding a=1 becomes {"a":1}.
                String payload = "";
                if (data instanceof String) {
                    payload = (String) data;
                } else if (data != null) {
                    KrnManager instance = KrnManager.get();
                    Intrinsics.checkNotNullExpressionValue(instance, "KrnManager.get()");
                    KrnCommonParams krnCommonParams = instance.getCommonParams2();
                    Intrinsics.checkNotNullExpressionValue(krnCommonParams, "KrnManager.get().commonParams");
                    String json = krnCommonParams.getGson().toJson(data);
                    Intrinsics.checkNotNullExpressionValue(json, "KrnManager.get().commonParams.gson.toJson(data)");
                    payload = json;
                }
                KrnManager.get().emitEvent(eventName, payload);
                KdsEventManager.INSTANCE.dispatchEvent(eventName, payload);
            }
        }
    }
}
