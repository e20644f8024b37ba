/*
 * Holds one log entry. It is built from a Builder whose public fields are copied into the record,
 * and some fields are read or set later by interceptors. Fields marked @Expose carry the JSON
 * names thread, tags, level, stack, module, date, desc, params and extend. When Gson is set to
 * require @Expose, only those fields are serialized. The others, such as the throwable, prefix and
 * numeric level, stay in memory only.
 */
package app.log12;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.List;

public class LogRecord {
    public String className;
    /**
     * Filled from the builder's threadName, not from the thread that created the record.
     */
    @Expose
    @SerializedName("thread")
    public String mThreadName;
    /**
     * Copied from the builder's hasStack.
     */
    public boolean hasStack;
    /** How many frames of the throwable's stack the call-stack interceptor writes. */
    public int mMaxStackDepth;
    public long mThreadId;
    public int logLevel;
    @Expose
    @SerializedName("tags")
    public List<String> mTarget;
    @Expose
    @SerializedName("level")
    public String mLevel;
    @Expose
    @SerializedName("stack")
    public String mCallStackInfo;
    @Expose
    @SerializedName("module")
    public String mModule;
    @Expose
    @SerializedName("date")
    public String mLogTime;
    @Expose
    @SerializedName("desc")
    public String mDescStr;
    @Expose
    @SerializedName("params")
    public HashMap<String, String> mParams;
    /**
     * Like mParams, this map is shared with the builder by reference, so changing it afterwards
     * alters the record too.
     */
    @Expose
    @SerializedName("extend")
    public HashMap<String,String> mExtendParams;
    public String prefix;
    public boolean enabled;
    public long timestamp;
    public String tag;

    public Throwable throwable;
    public String mMessage;


    public String getCallStackInfo() {
        return this.mCallStackInfo;
    }

    public String getDesc() {
        return this.mDescStr;
    }

    public HashMap<String, String> getExtendParams() {
        return this.mExtendParams;
    }

    public String getLevel() {
        return this.mLevel;
    }

    public String getModule() {
        return this.mModule;
    }

    public HashMap<String, String> getParams() {
        return this.mParams;
    }

    public String getTag() {
        return this.tag;
    }

    public String getClassName() {
        return this.className;
    }

    public String getThreadName() {
        return this.mThreadName;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * If PatchProxy handles construction, the method returns early and every field keeps its Java
     * default.
     */
    public LogRecord(Builder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, LogRecord.class, "1")) {
            return;
        }
        // The tag is not copied from the builder. mCallStackInfo, mLogTime, mMessage and mThreadId
        // are also left unset here for other code to assign.
        this.tag = "";
        this.prefix = builder.logName;
        this.mLevel = builder.level;
        // The tag list is assigned by reference, not copied.
        this.mTarget = builder.tags;
        this.mDescStr = builder.desc;
        this.mModule = builder.module;
        this.mParams = builder.params;
        this.mExtendParams = builder.extendParams;
        this.enabled = builder.isEnabled;
        this.throwable = builder.throwable;
        this.logLevel = builder.logLevel;
        this.className = builder.className;
        this.mThreadName = builder.threadName;
        this.timestamp = builder.timestamp;
        this.hasStack = builder.hasStack;
        this.mMaxStackDepth = builder.maxStackDepth;
    }

    /**
     * Reads the calling thread at call time, which may differ from the thread recorded in
     * mThreadName.
     */
    public long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public String currentThreadName() {
        return Thread.currentThread().getName();
    }

    /**
     * Changes only the int level. The string mLevel set from the builder stays as it was.
     */
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setModule(String module) {
        this.mModule = module;
    }

    public static class Builder {
        public String logName;
        public List<String> tags;
        public String desc;
        public String module;
        public HashMap<String, String> params;
        public HashMap<String, String> extendParams;
        public String threadName;
        public String className;
        public long timestamp;
        public boolean hasStack;
        /**
         * Default stack depth of 10 frames unless the caller sets another.
         */
        public int maxStackDepth = 10;
        public String level;
        public int logLevel;
        public boolean isEnabled;
        public Throwable throwable;

        public Builder() {
            // A patched constructor skips the defaults below, leaving logName and level null and
            // logLevel 0.
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
            // Defaults: prefix KSTLOG, string level D and numeric level 2. These are two separate
            // fields that setLogLevel does not keep in step.
            this.logName = "KSTLOG";
            this.level = "D";
            this.logLevel = 2;
        }
    }
}
