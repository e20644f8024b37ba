/*
 * Result of a resolver check: a success flag, a numeric code and an optional message.
 */
package verdict;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckResult {
    public boolean success;
    public int code;
    @Nullable
    public String message;

    public final boolean isSuccess() {
        return this.success;
    }

    public CheckResult(boolean success) {
        this(success, 0, null);
    }

    public CheckResult(boolean success, int code, @Nullable String message) {
        if (PatchProxy.isSupport(CheckResult.class) && PatchProxy.applyVoidThreeRefs(Boolean.valueOf(success), Integer.valueOf(code), message, this, CheckResult.class, "1")) {
            return;
        }
        this.success = success;
        this.code = code;
        this.message = message;
    }

    /**
     * Default-arguments constructor: bit 2 of mask replaces code with 201, and message is always
     * passed as null. Example: mask 6 gives 6 & 2 = 2, so code becomes 201.
     */
    public CheckResult(boolean success, int code, String message, int mask, DefaultConstructorMarker marker) {
        this(success, (mask & 2) != 0 ? 201 : code, null);
    }
}
