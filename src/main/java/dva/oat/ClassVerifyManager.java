/*
 * Decides whether to turn off class verification for this process and, if so, runs that work on a
 * background executor. registerSwitchListener applies the current "dvaDisableClassVerify" switch
 * value and then subscribes DisableVerifySwitchListener, which calls disableClassVerify again
 * whenever the switch changes to true. disableClassVerify stops early, with only a log line, when
 * the usage tracker reports the feature as enabled or the device is in a fixed list. Otherwise the
 * static verifyRunning flag, shared by every instance, lets only the first caller that finds it
 * false submit DisableClassVerifyTask. Event is the code and message pair that the task reports
 * when the work fails.
 */
package dva.oat;

import android.os.Build;

import usage.UsageTracker;

import com.google.gson.annotations.SerializedName;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.PluginLogger;
import plugin3.ServiceLocator;

public final class ClassVerifyManager {

    /**
     * Value type sent as JSON under the keys "code" and "msg"; two events are equal only when both
     * the code and the message match.
     */
    public static final class Event {
        @SerializedName("code")
        public final int code;
        @SerializedName("msg")
        @NotNull
        public final String msg;

        public Event(int code, @NotNull String msg) {
			this.code = code;
			this.msg = msg;
		}

        @Override
        public boolean equals(@Nullable Object other) {
            // PatchProxyResult.class is the marker for "no replacement"; any other value the hook
            // returns is used as the result instead of the comparison below.
            Object result = PatchProxy.applyOneRefs(other, this, Event.class, "4");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            } else if (this == other) {
                return true;
            } else if (!(other instanceof Event)) {
                return false;
            } else {
                Event it = (Event) other;
                if (this.code != it.code) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.msg, it.msg);
                }
            }
        }

        @Override
        public int hashCode() {
            Object result = PatchProxy.apply(this, Event.class, "3");
            // Combines both fields, for example code -1 and a message with hash h gives -31 + h,
            // which agrees with equals.
            return result != PatchProxyResult.class ? ((Number) result).intValue() : this.code * 31 + this.msg.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Object result = PatchProxy.apply(this, Event.class, "2");
            return result != PatchProxyResult.class ? (String) result : "Event(code=" + this.code + ", msg=" + this.msg + ')';
        }
    }

    public static final class Companion {

        public Companion() {
		}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @NotNull
    public static final ClassVerifyManager.Companion companion;
    @NotNull
    public static final AtomicBoolean verifyRunning;

    public final void registerSwitchListener() {
        // The body runs only when the hook does not handle the call.
        if (!PatchProxy.applyVoid(this, ClassVerifyManager.class, "2")) {
            // Reading the current value first covers a switch that is already true at registration
            // time; the listener only handles later changes.
            if (SwitchConfigManager.getInstance().getBooleanValue("dvaDisableClassVerify", false)) {
                this.disableClassVerify();
            }

            SwitchConfigManager.getInstance().registerListener("dvaDisableClassVerify", new DisableVerifySwitchListener(this));
        }
    }

    public final void disableClassVerify() {
        if (!PatchProxy.applyVoid(this, ClassVerifyManager.class, "3")) {
            // A tracker reporting disable_class_verify as enabled stops the method here, with only
            // a log line and no task.
            if (((UsageTracker) ServiceLocator.get(-1343064608)).isEnabled("disable_class_verify")) {
                PluginLogger.log("class verify: global open.");
            } else {
                boolean inBlacklist;
                // The hook can supply the blacklist verdict itself; otherwise it is computed from
                // the device name below.
                Object result = PatchProxy.apply(this, ClassVerifyManager.class, "4");
                if (result != PatchProxyResult.class) {
                    inBlacklist = (Boolean) result;
                } else {
                    // Builds "MANUFACTURER(MODEL)" and upper-cases it, so a device reporting
                    // "acme" and "x-1" gives "ACME(X-1)" and is matched without regard to case
                    // against the upper-case entries.
                    String deviceName = Build.MANUFACTURER + '(' + Build.MODEL + ')';
                    String upperDeviceName = deviceName.toUpperCase();
                    Intrinsics.checkNotNullExpressionValue(upperDeviceName, "this as java.lang.String).toUpperCase()");
                    String[] deviceBlacklist = new String[]{"HUAWEI(MED-AL00)", "HUAWEI(MOA-AL00)", "HUAWEI(MED-AL20)"};
                    inBlacklist = ArraysKt.contains(deviceBlacklist, upperDeviceName);
                }

                // A blacklisted device only logs. Otherwise compareAndSet lets exactly one caller
                // move the flag from false to true and submit the task, and every later call finds
                // it already true and does nothing.
                if (inBlacklist) {
                    PluginLogger.log("class verify: in blacklist.");
                } else if (verifyRunning.compareAndSet(false, true)) {
                    // runs at most once per process
                    AsyncExecutor.submit(new DisableClassVerifyTask(this));
                }

            }
        }
    }

    static {
        // The companion and the false flag are created once, when the class loads.
        companion = new ClassVerifyManager.Companion((DefaultConstructorMarker) null);
        verifyRunning = new AtomicBoolean(false);
    }
}
