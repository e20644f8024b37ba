/*
 * Holds one log record as seven nullable strings that Gson writes under the keys tag, level,
 * thread, caller, process, message and stacktrace. Value semantics cover all seven fields: equals,
 * hashCode and toString each read them in the same declared order, so a new field has to be added
 * to all three. The fields stay publicly writable after construction.
 */
package yoda.log;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;

public final class YodaLogInfo {

    @SerializedName("tag")
    @Nullable
    @JvmField
    public String tag;

    @SerializedName("level")
    @Nullable
    @JvmField
    public String level;

    @SerializedName("thread")
    @Nullable
    @JvmField
    public String thread;

    @SerializedName("caller")
    @Nullable
    @JvmField
    public String caller;

    @SerializedName("process")
    @Nullable
    @JvmField
    public String process;

    @SerializedName("message")
    @Nullable
    @JvmField
    public String message;

    @SerializedName("stacktrace")
    @Nullable
    @JvmField
    public String stacktrace;

    /**
     * Each argument is stored unchanged, nulls included.
     */
    public YodaLogInfo(@Nullable String tag, @Nullable String level, @Nullable String thread, @Nullable String caller, @Nullable String process, @Nullable String message, @Nullable String stacktrace) {
        if (PatchProxy.isSupport(YodaLogInfo.class) && PatchProxy.applyVoid(new Object[]{tag, level, thread, caller, process, message, stacktrace}, this, YodaLogInfo.class, "1")) {
            return;
        }
        this.tag = tag;
        this.level = level;
        this.thread = thread;
        this.caller = caller;
        this.process = process;
        this.message = message;
        this.stacktrace = stacktrace;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, YodaLogInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Null fields print as null, e.g. only tag "t" set gives YodaLogInfo(tag=t, level=null,
        // thread=null, caller=null, process=null, message=null, stacktrace=null).
        return "YodaLogInfo(tag=" + this.tag + ", level=" + this.level + ", thread=" + this.thread + ", caller=" + this.caller + ", process=" + this.process + ", message=" + this.message + ", stacktrace=" + this.stacktrace + ")";
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, YodaLogInfo.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Folds the fields in order with multiplier 31, a null field adding 0; all fields null
        // give 0, and only stacktrace "a" set gives 97, that string's hash. Int overflow simply
        // wraps.
        String tag = this.tag;
        int afterTag = (tag != null ? tag.hashCode() : 0) * 31;
        String level = this.level;
        int afterLevel = (afterTag + (level != null ? level.hashCode() : 0)) * 31;
        String thread = this.thread;
        int afterThread = (afterLevel + (thread != null ? thread.hashCode() : 0)) * 31;
        String caller = this.caller;
        int afterCaller = (afterThread + (caller != null ? caller.hashCode() : 0)) * 31;
        String process = this.process;
        int afterProcess = (afterCaller + (process != null ? process.hashCode() : 0)) * 31;
        String message = this.message;
        int afterMessage = (afterProcess + (message != null ? message.hashCode() : 0)) * 31;
        String stacktrace = this.stacktrace;
        return afterMessage + (stacktrace != null ? stacktrace.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, YodaLogInfo.class, "5");
        if (applyOneRefs == PatchProxyResult.class) {
            // The same reference is equal at once; otherwise the object must be a YodaLogInfo
            // whose seven fields all match, with Intrinsics.areEqual treating two nulls as equal
            // and null against a value as different.
            if (this != obj) {
                if (obj instanceof YodaLogInfo) {
                    YodaLogInfo yodaLogInfo = (YodaLogInfo) obj;
                    if (Intrinsics.areEqual(this.tag, yodaLogInfo.tag) && Intrinsics.areEqual(this.level, yodaLogInfo.level) && Intrinsics.areEqual(this.thread, yodaLogInfo.thread) && Intrinsics.areEqual(this.caller, yodaLogInfo.caller) && Intrinsics.areEqual(this.process, yodaLogInfo.process) && Intrinsics.areEqual(this.message, yodaLogInfo.message) && Intrinsics.areEqual(this.stacktrace, yodaLogInfo.stacktrace)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return ((Boolean) applyOneRefs).booleanValue();
    }
}
