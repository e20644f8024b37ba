package app.bridge12;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ag.c_2;

import qn3.e_2;

public final class BridgeEvent {
    @NotNull
    @e_2
    @c_2("method")
    public String method;

    @Nullable
    @e_2
    @c_2("params")
    public EventInfo param;

    @Nullable
    @e_2
    @c_2("to")
    public BridgeTarget target;

    public BridgeEvent() {
        if (PatchProxy.applyVoid(this, BridgeEvent.class, "1")) {
            return;
        }
        // method defaults to "Yoda.Event", so callers only set the params and the target.
        method = "Yoda.Event";
    }

    public static final class EventInfo {
        @e_2
        @c_2("timestamp")
        public long timestamp;

        @NotNull
        @e_2
        @c_2("eventName")
        public String eventName;

        @Nullable
        @e_2
        @c_2("eventInfo")
        public Object eventInfo;

        public EventInfo() {
            if (PatchProxy.applyVoid(this, EventInfo.class, "1")) {
                return;
            }
            // The timestamp records construction time, not send time. eventName starts empty so
            // that it is not null.
            this.timestamp = System.currentTimeMillis();
            this.eventName = "";
        }
    }
}
