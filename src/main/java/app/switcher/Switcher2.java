/*
 * Interface for an on/off switch that is toggled through setEnabled and isEnabled and reports a
 * current and a default result, each a status code paired with a message. SwitchResult is an
 * immutable pair with value equality over both fields. COMPANION, as an interface field, is a
 * static constant bound to the single Companion.instance.
 */
package app.switcher;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface Switcher2 {

    @NotNull
    Companion COMPANION = Companion.instance;

    final class Companion {
        public static final Companion instance = new Companion();
    }

    static final class SwitchResult {

        public final int statusCode;

        @NotNull
        public final String msg;

        public final int getStatusCode() {
            return statusCode;
        }

        @NotNull
        public final String getMsg() {
            return msg;
        }

        /**
         * A null msg throws at once, so msg is never null afterwards, which hashCode relies on.
         */
        public SwitchResult(int statusCode, @NotNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.statusCode = statusCode;
            this.msg = msg;
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            // A value other than the PatchProxyResult sentinel is unboxed and returned as the
            // answer; hashCode and toString follow the same rule.
            Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, SwitchResult.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
            if (this != obj) {
                if (obj instanceof SwitchResult) {
                    SwitchResult switchResult = (SwitchResult) obj;
                    // Equal only when both the status code and the message match; messages compare
                    // with String.equals through Intrinsics.areEqual.
                    if (this.statusCode == switchResult.statusCode &&
                            Intrinsics.areEqual(this.msg, switchResult.msg)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            Object apply = PatchProxy.apply(this, SwitchResult.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            // Example: statusCode 2 with msg "a" gives 2·31 + 97 = 159; large codes wrap in int
            // arithmetic.
            return (this.statusCode * 31) + this.msg.hashCode();
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            Object apply = PatchProxy.apply(this, SwitchResult.class, "2");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("SwitchResult(statusCode=");
            sb.append(this.statusCode);
            sb.append(", msg=");
            sb.append(this.msg);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Both result getters are annotated non-null, so implementations must not return null.
     */
    @NotNull
    SwitchResult getCurrentResult();

    @NotNull
    SwitchResult getDefaultResult();

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
