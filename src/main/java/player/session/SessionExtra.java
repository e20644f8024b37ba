/*
 * Immutable value recording whether a session call is a release call, with data-class style
 * equality, hashing and text.
 */
package player.session;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionExtra {
    public final boolean isReleaseCall;

    public final boolean isReleaseCall() {
        return this.isReleaseCall;
    }

    public SessionExtra(boolean isReleaseCall) {
        super();
        this.isReleaseCall = isReleaseCall;
    }

    /**
     * Equal when it is the same instance, or another SessionExtra with the same flag.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SessionExtra) {
                SessionExtra sessionExtra = (SessionExtra) other;
                if (this.isReleaseCall == sessionExtra.isReleaseCall) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {

        // Hash is 1 for true and 0 for false, consistent with equals comparing only the flag.
        int result = this.isReleaseCall ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @NotNull
    public String toString() {

        return "SessionExtra(isReleaseCall=" + this.isReleaseCall + ")";
    }

}
