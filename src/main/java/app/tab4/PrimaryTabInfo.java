/*
 * Immutable value of a tab identifier, a default flag and a reason string, with equality and
 * hashing over all three fields. Each of equals, hashCode and toString first asks PatchProxy and
 * returns its result when it differs from the PatchProxyResult.class marker.
 */
package app.tab4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tree.view.TabInfo;

public final class PrimaryTabInfo {

    @NotNull
    public final TabInfo identifier;

    /**
     * Included in equals and hashCode, so two infos that differ only in this flag are not equal.
     */
    public final boolean isDefault;

    @NotNull
    public final String reason;

    @NotNull
    public final TabInfo getIdentifier() {
        return identifier;
    }

    /**
     * Stores the arguments as given; the NotNull annotations are not checked here.
     */
    public PrimaryTabInfo(@NotNull TabInfo identifier, boolean isDefault, @NotNull String reason) {
        this.identifier = identifier;
        this.isDefault = isDefault;
        this.reason = reason;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, PrimaryTabInfo.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryTabInfo)) {
            return false;
        }
        PrimaryTabInfo that = (PrimaryTabInfo) other;
        // Intrinsics.areEqual is a null-safe equals.
        if (!Intrinsics.areEqual(identifier, that.identifier)) {
            return false;
        }
        if (isDefault != that.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, that.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, PrimaryTabInfo.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Example: identifier hash 2, isDefault true and reason hash 5 give (2*31+1)*31+5 = 1958;
        // larger values wrap around in int arithmetic.
        int hash = identifier.hashCode() * 31;
        int defaultHash = isDefault ? 1 : 0;
        return (hash + defaultHash) * 31 + reason.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, PrimaryTabInfo.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "PrimaryTabInfo(identifier=" + identifier + ", isDefault=" + isDefault + ", reason=" + reason + ")";
    }
}
