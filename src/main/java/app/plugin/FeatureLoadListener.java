/*
 * Turns the outcome of a feature load into a numeric state and, unless the load succeeded with no
 * error text, submits a PushLogTask carrying that state and the error text to AsyncExecutor. The
 * callback does its work on the calling thread and leaves the task to run later in the background.
 * ResultData is a value type with two Gson fields, "code" and "msg", whose equality, hash and text
 * form are all built from those two fields.
 */
package app.plugin;

import app.plugin.callback.FeatureLoadCallback;

import com.google.gson.annotations.SerializedName;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callback handler for feature load completion events.
 * <p>
 * Maps the load result to a state code and dispatches a background task unless the load succeeded without error.
 */
public final class FeatureLoadListener implements FeatureLoadCallback {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void onFeatureLoaded(@NotNull String featureName, boolean isSuccess, @NotNull String err) {
        // When the PatchProxy hook reports that it handled the call, the method returns at once
        // and neither checks the arguments nor submits a task.
        if (PatchProxy.applyVoidObjectBooleanObject(FeatureLoadListener.class, "1", this, featureName, isSuccess, err)) {
            return;
        }
        Intrinsics.checkNotNullParameter(featureName, "featureName");
        Intrinsics.checkNotNullParameter(err, "err");
        // -1 marks a failed load and stays as is whenever isSuccess is false, whatever err holds.
        int state = -1;
        if (isSuccess) {
            // A success with error text gives 2, and a success with empty text gives 1. For
            // example, isSuccess=true with err "timeout" gives 2; isSuccess=true with a
            // zero-length err gives 1.
            state = err.length() > 0 ? 2 : 1;
        }
        // State 1 (a clean success) is the only case that submits nothing, so both failures (-1)
        // and successes with error text (2) are logged.
        if (state != 1) {
            AsyncExecutor.submit(new PushLogTask(state, err));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Value holder whose fields are final and non-null, so equals and hashCode stay stable once
     * the object is built.
     */
    public static final class ResultData {
        @SerializedName("code")
        public final int code;
        @SerializedName("msg")
        @NotNull
        public final String msg;

        public ResultData(int code, @NotNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.code = code;
            this.msg = msg;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ResultData.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Boolean) applyOneRefs;
            }
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResultData)) {
                return false;
            }
            ResultData resultData = (ResultData) obj;
            if (this.code != resultData.code) {
                return false;
            }
            // Two instances are equal only when code and msg both match. Intrinsics.areEqual
            // compares msg with equals, so different String objects with the same text still count
            // as equal.
            return Intrinsics.areEqual(this.msg, resultData.msg);
        }

        @Override
        public int hashCode() {
            Object apply = PatchProxy.apply(this, ResultData.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            // The hash follows the usual 31-multiplier scheme. For example, code 2 with msg "ok"
            // gives 2*31 + 3548 = 3610.
            return (this.code * 31) + this.msg.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Object apply = PatchProxy.apply(this, ResultData.class, "2");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "Data(code=" + this.code + ", msg=" + this.msg + ")";
        }
    }
}
