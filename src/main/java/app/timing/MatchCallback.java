/*
 * Pairs a list of values with a Runnable, so a registry can run the Runnable when a published
 * value appears in the list. Both fields are set once in the constructor and checked for null.
 * equals, hashCode and toString derive from that pair, giving the class value semantics.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MatchCallback<T> {

    @NotNull
    public final List<T> matches;

    @NotNull
    public final Runnable callback;

    @NotNull
    public final Runnable getCallback() {
        return this.callback;
    }

    @NotNull
    public final List<T> getMatches() {
        return this.matches;
    }

    public MatchCallback(@NotNull List<? extends T> matches, @NotNull Runnable callback) {
        Intrinsics.checkNotNullParameter(matches, "matches");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The list is stored as given, not copied, so later changes made by the caller change
        // which values match.
        this.matches = (List<T>) matches;
        this.callback = callback;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object result = PatchProxy.applyOneRefs(obj, this, MatchCallback.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this != obj) {
            if (obj instanceof MatchCallback) {
                MatchCallback other = (MatchCallback) obj;
                // Two entries are equal only when both the match lists and the Runnables are
                // equal, so the same Runnable with a different list counts as a different entry.
                if (Intrinsics.areEqual(this.matches, other.matches) && Intrinsics.areEqual(this.callback, other.callback)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, MatchCallback.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        List<T> matches = this.matches;
        // The result is 31 * matches.hashCode() + callback.hashCode(). The null branches cannot
        // fire after the constructor's checks.
        int hashCode = (matches != null ? matches.hashCode() : 0) * 31;
        Runnable runnable = this.callback;
        return hashCode + (runnable != null ? runnable.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, MatchCallback.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "Callback(matches=" + this.matches + ", callback=" + this.callback + ")";
    }


}
