/*
 * Gson-mapped event envelope: method defaults to "Yoda.Event", params holds an EventInfo, and to
 * holds an optional BridgeTarget. BridgeManager.sendEvent passes instances to the installed
 * JsBridge.
 */
package app.bridge12;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

public final class BridgeEvent {
    @NotNull
    @JvmField
    @SerializedName("method")
    public String method;

    @Nullable
    @JvmField
    @SerializedName("params")
    public EventInfo param;

    @Nullable
    @JvmField
    @SerializedName("to")
    public BridgeTarget target;

    public BridgeEvent() {
        // If PatchProxy reports that it handled construction, the default for method below is not
        // assigned.
        if (PatchProxy.applyVoid(this, BridgeEvent.class, "1")) {
            return;
        }
        method = "Yoda.Event";
    }

    public static final class EventInfo {
        @JvmField
        @SerializedName("timestamp")
        public long timestamp;

        @NotNull
        @JvmField
        @SerializedName("eventName")
        public String eventName;

        @Nullable
        @JvmField
        @SerializedName("eventInfo")
        public Object eventInfo;

        public EventInfo() {
            if (PatchProxy.applyVoid(this, EventInfo.class, "1")) {
                return;
            }
            // The timestamp is wall-clock milliseconds taken at construction, not at send time;
            // eventName starts empty rather than null to match its @NotNull annotation.
            this.timestamp = System.currentTimeMillis();
            this.eventName = "";
        }
    }
}
