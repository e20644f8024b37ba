/*
 * Maps a channel id to a HandleResult, a value object holding a success flag and a non-null
 * message. HandleResult compares and hashes by both fields, so two results with the same flag and
 * message are equal. Each of its equals, hashCode and toString lets PatchProxy answer first and
 * uses its own logic only otherwise.
 */
package callback2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public interface ResultProvider {
    @NotNull
    HandleResult resolve(int channelId);

    final class HandleResult {
        public final boolean isSuccess;
        @NotNull
        public final String msg;

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        public HandleResult(boolean isSuccess, @NotNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.isSuccess = isSuccess;
            this.msg = msg;
        }

        // Default-argument constructor; bit 2 of the mask selects the default message.
        public HandleResult(boolean isSuccess, String msg, int mask, DefaultConstructorMarker marker) {
            // With mask 2 or 3 the message becomes the four-letter string "null" rather than a
            // null reference; with mask 0 the given msg is kept and must not be null.
            this(isSuccess, (mask & 2) != 0 ? "null" : msg);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            Object applyOneRefs = PatchProxy.applyOneRefs(o, this, HandleResult.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean)applyOneRefs).booleanValue();
            }
            // Same reference is equal; anything that is not a HandleResult is unequal.
            if (this != o) {
                if (o instanceof HandleResult) {
                    HandleResult other = (HandleResult)o;
                    if (this.isSuccess != other.isSuccess) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.msg, other.msg)) {
                        return false;
                    }

                    return true;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Object proxyResult = PatchProxy.apply(this, HandleResult.class, "3");
            if (proxyResult != PatchProxyResult.class) {
                return ((Number)proxyResult).intValue();
            }

            // The flag counts as 1 or 0, for example true with message "" hashes to 31, which
            // matches equals because both fields feed in.
            int hash = this.isSuccess ? 1 : 0;
            if (hash != 0) {
                hash = 1;
            }

            return hash * 31 + this.msg.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Object proxyResult = PatchProxy.apply(this, HandleResult.class, "2");
            if (proxyResult != PatchProxyResult.class) {
                return (String)proxyResult;
            }

            // Example: HandleResult(isSuccess=true, msg=ok).
            return "HandleResult(isSuccess=" + this.isSuccess + ", msg=" + this.msg + ")";
        }
    }

}
