/*
 * Carries the outcome of one bridge command (a code, data, error text and an exception) and
 * renders it to JSON with Gson. isSuccess treats only code 1 as success. toJson chooses between a
 * wrapped object and the raw data or message through shouldUseData, then stores the string in
 * cachedJson, which toString reports. Factory2.ofError builds failure results with code -1. The
 * constructor, toJson, toString and ofError each ask PatchProxy first and, when it returns
 * something other than PatchProxyResult.class, use that answer instead of running their own body.
 */
package live.jsbridge;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.JvmField;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveJsCommandResult {
    /**
     * Empty holder created once to expose the ofError factory.
     */
    @NotNull
    public final static Factory2 factory = new Factory2(null);

    @JvmField
    public int code;

    @Nullable
    @JvmField
    public Object data;

    @Nullable
    @JvmField
    public String errorMessage;

    @Nullable
    @JvmField
    public Exception exception;

    /**
     * When true, shouldUseData returns false, so toJson emits the bare data or message, never a
     * wrapped object, whatever flags are passed.
     */
    @JvmField
    public boolean skipData;

    /**
     * The first toJson call fills this field, and later calls return it unchanged even when they
     * pass different flags. It is volatile so other threads see the written string.
     */
    @Nullable
    public volatile String cachedJson;


    /**
     * Bits of defaultsMask reset arguments: 4 clears errorMessage, 8 clears exception, and 0x10
     * sets skipData to false. Code and data are always taken as given.
     */
    public LiveJsCommandResult(int code, Object data, String errorMessage, Exception exception, boolean skipData, int defaultsMask, DefaultConstructorMarker marker) {
        if ((defaultsMask & 4) != 0) {
            errorMessage = null;
        }
        if ((defaultsMask & 8) != 0) {
            exception = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            skipData = false;
        }
        // If a patch handles construction, the constructor returns before any field is assigned,
        // leaving code at 0 and the other fields null or false.
        if (PatchProxy.isSupport(LiveJsCommandResult.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(code), null, errorMessage, exception, Boolean.valueOf(skipData)}, this, LiveJsCommandResult.class, "1")) {
            return;
        }
        this.code = code;
        this.data = data;
        this.errorMessage = errorMessage;
        this.exception = exception;
        this.skipData = skipData;
    }

    /**
     * Only code 1 counts as success; ofError's -1 and every other value are failures.
     */
    public final boolean isSuccess() {
        return this.code == 1;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, LiveJsCommandResult.class, "3");
        // Shows placeholder text until toJson has run, so calling toString never forces
        // serialization.
        return apply != PatchProxyResult.class ? (String) apply : "LiveJsCommandResult(success=" + isSuccess() + ", error=" + this.errorMessage + ", exception=" + this.exception + " data=" + (this.cachedJson == null ? "has not call toJson" : this.cachedJson) + ')';
    }

    @NotNull
    public final String toJson(boolean includeStatus, boolean includeData) {
        Object applyBooleanBoolean = PatchProxy.applyBooleanBoolean(LiveJsCommandResult.class, "2", this, includeStatus, includeData);
        if (applyBooleanBoolean != PatchProxyResult.class) {
            return (String) applyBooleanBoolean;
        }
        // A cached string, even an empty one, is returned as is; only null triggers serialization.
        String json = this.cachedJson;
        if (json == null) {
            if (!isSuccess()) {
                String errorJson = "";
                Object errorData = null;
                // The wrapped form holds the code plus the message, taken from errorMessage or
                // else from the exception's localized message.
                if (shouldUseData(includeData, includeStatus)) {
                    String str = this.errorMessage;
                    if (str == null) {
                        Exception localizedException = this.exception;
                        if (localizedException != null) {
                            str = localizedException.getLocalizedMessage();
                        } else {
                            str = null;
                        }
                    }
                    // With includeStatus, the message goes in the third constructor slot;
                    // otherwise it goes in the fourth.
                    if (includeStatus) {
                        errorData = new LiveJsCommandResultWithCode(Integer.valueOf(this.code), null, str, null);
                    } else {
                        errorData = new LiveJsCommandResultWithCode(Integer.valueOf(this.code), null, null, str);
                    }
                } else {
                    // The raw form sends only errorMessage and ignores the exception, so a result
                    // with just an exception yields an empty string.
                    String message = this.errorMessage;
                    if (message != null) {
                        errorData = message;
                    } else {
                        errorData = null;
                    }
                }
                // Gson renders a bare String as a quoted JSON string literal, so the error text
                // fail becomes "fail".
                if (errorData != null) {
                    String errorJsonData = new Gson().toJson(errorData);
                    if (errorJsonData != null) {
                        errorJson = errorJsonData;
                    }
                }
                this.cachedJson = errorJson;
                return errorJson;
            }
            String successJson = "";
            Object data = null;
            // Wrapped success always carries code 1 together with this.data, even when data is
            // null.
            if (shouldUseData(includeData, includeStatus)) {
                data = new LiveJsCommandResultWithCode(Integer.valueOf(1), this.data, null, null);
            } else {
                Object obj = this.data;
                if (obj != null) {
                    data = obj;
                } else {
                    data = null;
                }
            }
            // Null raw data leaves successJson empty rather than producing the JSON literal null.
            if (data != null) {
                String json2 = new Gson().toJson(data);
                if (json2 != null) {
                    successJson = json2;
                }
            }
            this.cachedJson = successJson;
            return successJson;
        }
        return json;
    }

    /**
     * When skipData is false: includeStatus false gives true; includeStatus true with includeData
     * true gives true; includeStatus true with includeData false gives false.
     */
    public final boolean shouldUseData(boolean includeData, boolean includeStatus) {
        if (this.skipData) {
            return false;
        }
        if (!includeStatus || includeData) {
            return true;
        }
        return false;
    }

    public static final class Factory2 {
        public Factory2() {
        }

        public Factory2(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @JvmStatic
        @NotNull
        @JvmOverloads
        public final LiveJsCommandResult ofError(@Nullable String message) {
            Object applyOneRefs = PatchProxy.applyOneRefs(message, this, Factory2.class, "2");
            if (applyOneRefs != PatchProxyResult.class) {
                return (LiveJsCommandResult) applyOneRefs;
            }
            // Mask 26 is 2+8+16. Bits 8 and 0x10 reset exception to null and skipData to false,
            // bit 4 is clear so the message is kept, and the constructor never reads bit 2. For
            // example, ofError("x") yields code -1, so isSuccess is false, and toJson(false,
            // false) wraps the message in the fourth slot.
            return new LiveJsCommandResult(-1, null, message, null, false, 26, null);
        }
    }
}
