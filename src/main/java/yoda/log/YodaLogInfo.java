package yoda.log;

import ag.c_2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qn3.e_2;

import app.common.util.l0_2;

public final class YodaLogInfo {

    @c_2("tag")
    @Nullable
    @e_2
    public String tag;

    @c_2("level")
    @Nullable
    @e_2
    public String level;

    @c_2("thread")
    @Nullable
    @e_2
    public String thread;

    @c_2("caller")
    @Nullable
    @e_2
    public String caller;

    @c_2("process")
    @Nullable
    @e_2
    public String process;

    @c_2("message")
    @Nullable
    @e_2
    public String message;

    @c_2("stacktrace")
    @Nullable
    @e_2
    public String stacktrace;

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
        return "YodaLogInfo(tag=" + this.tag + ", level=" + this.level + ", thread=" + this.thread + ", caller=" + this.caller + ", process=" + this.process + ", message=" + this.message + ", stacktrace=" + this.stacktrace + ")";
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, YodaLogInfo.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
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
            if (this != obj) {
                if (obj instanceof YodaLogInfo) {
                    YodaLogInfo yodaLogInfo = (YodaLogInfo) obj;
                    if (l0_2.g(this.tag, yodaLogInfo.tag) && l0_2.g(this.level, yodaLogInfo.level) && l0_2.g(this.thread, yodaLogInfo.thread) && l0_2.g(this.caller, yodaLogInfo.caller) && l0_2.g(this.process, yodaLogInfo.process) && l0_2.g(this.message, yodaLogInfo.message) && l0_2.g(this.stacktrace, yodaLogInfo.stacktrace)) {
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
