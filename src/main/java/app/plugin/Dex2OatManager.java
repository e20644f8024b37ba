/*
 * Receives dex switch failures and dex2oat trigger outcomes as a SwitchListener and turns them
 * into reported analytics events. Each callback checks its arguments, writes a log line only in
 * debug mode, and wraps the reporting work in a block passed to runInBackground, where
 * SafeAsyncBlock catches anything thrown. The blocks build a SwitchDex2OatBean or
 * TriggerDex2OatBean, serialize it with the shared Gson instance and pass it to reportEvent, which
 * also discards errors, so a failed report does not reach the caller. A disable failure with
 * status code 10 is not reported; it marks the feature in FileManagerDelegateImpl's switch map
 * instead.
 */
package app.plugin;

import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import appcontext.AppContextHolder;
import kotlin.jvm.internal.Lambda;
import app.data.gson.GsonConfig;
import app.dex2oat.Dex2OatTrigger;
import app.dexswitch.DexSwitcher;
import kotlin.Unit;
import app.log.EventLogger;
import logging.AppLogger;
import app.switcher.SwitchListener;

import com.google.gson.annotations.SerializedName;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Dex2OatManager implements SwitchListener {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Holds no state; the static field is built through the marker constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Payload for the "dva_dex2oat_switch" event: the result's status code, whether a "disable" or
     * a "restore" failed, and the result message. The JSON keys are fixed by SerializedName, so
     * renaming the fields does not change the output.
     */
    public static final class SwitchDex2OatBean {
        @NotNull
        public static final Companion Companion = new Companion(null);
        @SerializedName("code")
        public final int code;
        @SerializedName("type")
        @NotNull
        public final String type;
        @SerializedName("msg")
        @NotNull
        public final String msg;

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
            }
        }

        public SwitchDex2OatBean(int code, @NotNull String type, @NotNull String msg) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.code = code;
            this.type = type;
            this.msg = msg;
        }

        /**
         * Value equality over all three fields, consistent with hashCode. A patch result, when
         * present, replaces the whole comparison.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            Object patched = PatchProxy.applyOneRefs(obj, this, SwitchDex2OatBean.class, "4");
            if (patched != PatchProxyResult.class) {
                return (Boolean) patched;
            } else if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof SwitchDex2OatBean)) {
                    return false;
                }
                SwitchDex2OatBean switchDex2OatBean = (SwitchDex2OatBean) obj;
                if (this.code != switchDex2OatBean.code) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.type, switchDex2OatBean.type)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.msg, switchDex2OatBean.msg)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            Object patched = PatchProxy.apply(this, SwitchDex2OatBean.class, "3");
            if (patched != PatchProxyResult.class) {
                return ((Number) patched).intValue();
            }
            // Standard 31-multiplier combination. For example, code 2 with type hash t and msg
            // hash m gives (2*31 + t)*31 + m, which is (62 + t)*31 + m, and it wraps silently on
            // int overflow.
            return ((this.code * 31) + this.type.hashCode()) * 31 + this.msg.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Object patched = PatchProxy.apply(this, SwitchDex2OatBean.class, "2");
            if (patched != PatchProxyResult.class) {
                return (String) patched;
            }
            return "SwitchDex2OatBean(code=" + this.code + ", type=" + this.type + ", msg=" + this.msg + ')';
        }
    }

    public Dex2OatManager() {
    }

    // Runs the block off the main thread and swallows any error it throws.
    public final void runInBackground(Function0<Unit> block) {
        // The calling thread decides the path. On the main looper, the wrapped block is handed to
        // AsyncExecutor inside a MainThreadRunnable. On any other thread it runs inline, so a
        // background caller waits until the report finishes. Both paths wrap the block in
        // SafeAsyncBlock first.
        if (!PatchProxy.applyVoidOneRefs(block, this, Dex2OatManager.class, "4")) {
            Function0 safeAsyncBlock = new SafeAsyncBlock(block);
            if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                AsyncExecutor.execute(new MainThreadRunnable(safeAsyncBlock));
            } else {
                safeAsyncBlock.invoke();
            }
        }
    }

    public final void reportEvent(String eventName, String content) {
        if (!PatchProxy.applyVoidTwoRefs(eventName, content, this, Dex2OatManager.class, "5")) {
            // Any Throwable from EventLogger is dropped here, so a reporting failure cannot escape
            // into the listener callbacks or the blocks that call this.
            try {
                EventLogger.log(eventName, content);
            } catch (Throwable unused) {
            }
        }
    }

    @NotNull
    public final String toJson(@NotNull SwitchDex2OatBean switchDex2OatBean) {
        // Returns the patch result when there is one. Otherwise it serializes with GsonConfig.GSON
        // as a SwitchDex2OatBean and throws if Gson yields null.
        Object patched = PatchProxy.applyOneRefs(switchDex2OatBean, this, Dex2OatManager.class, "6");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        Intrinsics.checkNotNullParameter(switchDex2OatBean, "<this>");
        String json = GsonConfig.GSON.toJson(switchDex2OatBean, SwitchDex2OatBean.class);
        Intrinsics.checkNotNullExpressionValue(json, "KWAI_GSON.toJson(this, S…hDex2OatBean::class.java)");
        return json;
    }

    @Override
    public void onDisableFailed(@NotNull String featureName, @NotNull DexSwitcher.SwitchResult result) {
        if (!PatchProxy.applyVoidTwoRefs(featureName, result, this, Dex2OatManager.class, "1")) {
            Intrinsics.checkNotNullParameter(featureName, "featureName");
            Intrinsics.checkNotNullParameter(result, "result");
            // The detailed line goes to AppLogger only in debug mode; the handling below runs
            // either way.
            if (AppContextHolder.isDebugMode()) {
                AppLogger.log("dex2oat disable," + featureName + '+' + result.getStatusCode() + '+' + result.getMsg());
            }
            // Status code 10 is split from every other code. Any other code is reported in the
            // background, while 10 only sets the feature's entry to true in
            // FileManagerDelegateImpl's switch map.
            if (result.getStatusCode() != 10) {
                runInBackground(new DisableFailedBlock(result, this));
            } else {
                FileManagerDelegateImpl.Companion companion = FileManagerDelegateImpl.Companion;
                // The containsKey guard leaves an absent feature absent instead of adding it. For
                // example, with a map {"a": false}, featureName "a" becomes true, while "b"
                // changes nothing.
                if (companion.getSwitchMap().containsKey(featureName)) {
                    companion.getSwitchMap().put(featureName, Boolean.TRUE);
                }
            }
        }
    }

    @Override
    public void onRestoreFailed(@NotNull String featureName, @NotNull DexSwitcher.SwitchResult result) {
        if (!PatchProxy.applyVoidTwoRefs(featureName, result, this, Dex2OatManager.class, "2")) {
            Intrinsics.checkNotNullParameter(featureName, "featureName");
            Intrinsics.checkNotNullParameter(result, "result");
            if (AppContextHolder.isDebugMode()) {
                AppLogger.log("dex2oat disable, " + featureName + '+' + result.getStatusCode() + '+' + result.getMsg());
            }
            // As with disable, status code 10 is excluded from reporting. Here no map update
            // follows, so a code-10 restore failure leaves nothing beyond the debug log.
            if (result.getStatusCode() != 10) {
                runInBackground(new RestoreFailedBlock(result, this));
            }
        }
    }

    @Override
    public void onTrigger(@NotNull String featureName, @NotNull Dex2OatTrigger.TriggerResult result, long ms) {
        if (!PatchProxy.applyVoidObjectObjectLong(Dex2OatManager.class, "3", this, featureName, result, ms)) {
            Intrinsics.checkNotNullParameter(featureName, "featureName");
            Intrinsics.checkNotNullParameter(result, "result");
            if (AppContextHolder.isDebugMode()) {
                AppLogger.log(featureName + " dex2oat trigger, " + result.isSuccess() + '+' + result.getMsg() + '+' + ms + "ms");
            }
            // Every trigger is reported, whether it succeeded or not; TriggerReportBlock folds the
            // success flag into the bean's code.
            runInBackground(new TriggerReportBlock(featureName, result, ms, this));
        }
    }

    /**
     * Payload for the "dva_trigger_dex2oat" event: a code of 1 or -1 taken from the trigger's
     * success flag, the feature name, the milliseconds passed to onTrigger, and the result
     * message.
     */
    public static final class TriggerDex2OatBean {
        @SerializedName("code")
        public final int code;
        @SerializedName("featureName")
        @NotNull
        public final String featureName;
        @SerializedName("spent")
        public final long spent;
        @SerializedName("msg")
        @NotNull
        public final String msg;

        public TriggerDex2OatBean(int code, @NotNull String featureName, long spent, @NotNull String msg) {
            Intrinsics.checkNotNullParameter(featureName, "featureName");
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.code = code;
            this.featureName = featureName;
            this.spent = spent;
            this.msg = msg;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            Object patched = PatchProxy.applyOneRefs(obj, this, TriggerDex2OatBean.class, "4");
            if (patched != PatchProxyResult.class) {
                return (Boolean) patched;
            } else if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof TriggerDex2OatBean)) {
                    return false;
                }
                TriggerDex2OatBean triggerDex2OatBean = (TriggerDex2OatBean) obj;
                if (this.code != triggerDex2OatBean.code) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.featureName, triggerDex2OatBean.featureName)) {
                    return false;
                }
                if (this.spent != triggerDex2OatBean.spent) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.msg, triggerDex2OatBean.msg)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            Object patched = PatchProxy.apply(this, TriggerDex2OatBean.class, "3");
            if (patched != PatchProxyResult.class) {
                return ((Number) patched).intValue();
            }
            int hashCode = ((this.code * 31) + this.featureName.hashCode()) * 31;
            long spent = this.spent;
            // The long is folded into an int by xor-ing its high and low halves, the same way
            // Long.hashCode does. For example, spent 5 contributes 5, and spent 2^32 contributes
            // 1.
            return ((hashCode + ((int) (spent ^ (spent >>> 32)))) * 31) + this.msg.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Object patched = PatchProxy.apply(this, TriggerDex2OatBean.class, "2");
            if (patched != PatchProxyResult.class) {
                return (String) patched;
            }
            return "TriggerDex2OatBean(code=" + this.code + ", featureName=" + this.featureName + ", spent=" + this.spent + ", msg=" + this.msg + ')';
        }
    }

    /**
     * Deferred report of a failed disable. It logs the message, then sends a SwitchDex2OatBean
     * with type "disable" and the result's status code and message, using the owning manager's
     * toJson and reportEvent.
     */
    public static final class DisableFailedBlock extends Lambda implements Function0 {
        public final DexSwitcher.SwitchResult $result;
        public final Dex2OatManager this$0;

        public DisableFailedBlock(DexSwitcher.SwitchResult result, Dex2OatManager dex2OatManager) {
            super(0);
            this.$result = result;
            this.this$0 = dex2OatManager;
        }

        /**
         * Adapts to Function0 by running invoke_2 and returning Unit; the other blocks follow the
         * same pattern.
         */
        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            if (!PatchProxy.applyVoid(this, DisableFailedBlock.class, "1")) {
                AppLogger.log("dex2oat disable failed, " + this.$result.getMsg());
                Dex2OatManager dex2OatManager = this.this$0;
                dex2OatManager.reportEvent("dva_dex2oat_switch", dex2OatManager.toJson(new SwitchDex2OatBean(this.$result.getStatusCode(), "disable", this.$result.getMsg())));
            }
        }
    }

    /**
     * Same as DisableFailedBlock but with type "restore". Both use the same event name, so the
     * type field is what tells the two apart.
     */
    public static final class RestoreFailedBlock extends Lambda implements Function0 {
        public final DexSwitcher.SwitchResult $result;
        public final Dex2OatManager this$0;

        public RestoreFailedBlock(DexSwitcher.SwitchResult result, Dex2OatManager dex2OatManager) {
            super(0);
            this.$result = result;
            this.this$0 = dex2OatManager;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            if (!PatchProxy.applyVoid(this, RestoreFailedBlock.class, "1")) {
                AppLogger.log("dex2oat restore failed, " + this.$result.getMsg());
                Dex2OatManager dex2OatManager = this.this$0;
                dex2OatManager.reportEvent("dva_dex2oat_switch", dex2OatManager.toJson(new SwitchDex2OatBean(this.$result.getStatusCode(), "restore", this.$result.getMsg())));
            }
        }
    }

    /**
     * Runs the given block and logs any Throwable under the "dex2oat" tag instead of rethrowing
     * it, so neither AsyncExecutor nor an inline caller sees the failure.
     */
    public static final class SafeAsyncBlock extends Lambda implements Function0 {
        public final Function0<Unit> $block;

        public SafeAsyncBlock(Function0<Unit> block) {
            super(0);
            this.$block = block;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            if (!PatchProxy.applyVoid(this, SafeAsyncBlock.class, "1")) {
                try {
                    this.$block.invoke();
                } catch (Throwable th) {
                    Log.e("dex2oat", "asyncSafely() error", th);
                }
            }
        }
    }

    /**
     * Deferred report of a dex2oat trigger outcome, holding the feature name, result and elapsed
     * time captured when the callback fired.
     */
    public static final class TriggerReportBlock extends Lambda implements Function0 {
        public final String $featureName;
        public final Dex2OatTrigger.TriggerResult $result;
        public final long $ms;
        public final Dex2OatManager this$0;

        public TriggerReportBlock(String featureName, Dex2OatTrigger.TriggerResult result, long ms, Dex2OatManager dex2OatManager) {
            super(0);
            this.$featureName = featureName;
            this.$result = result;
            this.$ms = ms;
            this.this$0 = dex2OatManager;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            if (!PatchProxy.applyVoid(this, TriggerReportBlock.class, "1")) {
                AppLogger.log("dex2oat trigger, " + this.$featureName + '+' + this.$result.getMsg() + '+' + this.$ms + "ms");
                Dex2OatManager dex2OatManager = this.this$0;
                // Success maps to code 1 and failure to -1. For example, a failed trigger for
                // feature "x" that took 120 ms becomes code -1, featureName "x", spent 120.
                TriggerDex2OatBean bean = new TriggerDex2OatBean(this.$result.isSuccess() ? 1 : -1, this.$featureName, this.$ms, this.$result.getMsg());
                // Serialization happens inline here under the manager's patch hook "7" rather than
                // through toJson, which only accepts a SwitchDex2OatBean.
                Object patched = PatchProxy.applyOneRefs(bean, dex2OatManager, Dex2OatManager.class, "7");
                String json;
                if (patched != PatchProxyResult.class) {
                    json = (String) patched;
                } else {
                    Intrinsics.checkNotNullParameter(bean, "<this>");
                    json = GsonConfig.GSON.toJson(bean, TriggerDex2OatBean.class);
                    Intrinsics.checkNotNullExpressionValue(json, "KWAI_GSON.toJson(this, T…rDex2OatBean::class.java)");
                }
                dex2OatManager.reportEvent("dva_trigger_dex2oat", json);
            }
        }
    }
}
