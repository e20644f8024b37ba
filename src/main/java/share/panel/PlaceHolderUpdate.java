/*
 * Immutable value pairing an id with a list of ExecutableOp placeholders. toString, hashCode and
 * equals are all value-based over both fields, and the patch proxy can replace each of them.
 */
package share.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaceHolderUpdate {
    @NotNull
    public final String id;
    @NotNull
    public final List<ExecutableOp> placeHolders;

    public PlaceHolderUpdate(@NotNull String id, @NotNull List<? extends ExecutableOp> placeHolders) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(placeHolders, "placeHolders");
        this.id = id;
        // The wildcard list is stored under an unchecked cast and is not copied. Later changes to
        // the caller's list show through this object and its hash.
        this.placeHolders = (List<ExecutableOp>) placeHolders;
    }

    @NotNull
    public final String getPlaceholderId() {
        return this.id;
    }

    @Override
    @NotNull
    public String toString() {
        Object object = PatchProxy.apply(this, PlaceHolderUpdate.class, "2");
        if (object != PatchProxyResult.class) {
            return (String)object;
        }
        // With id "a" and an empty list this yields UpdatedPlaceHolder(id=a, placeHolders=[]); the
        // list prints through its own toString.
        object = new StringBuilder().append("UpdatedPlaceHolder(id=").append(this.id).append(", placeHolders=");
        ((StringBuilder)object).append(this.placeHolders);
        ((StringBuilder)object).append(')');
        return ((StringBuilder)object).toString();
    }

    @Override
    public int hashCode() {
        Object object = PatchProxy.apply(this, PlaceHolderUpdate.class, "3");
        if (object != PatchProxyResult.class) {
            return ((Number)object).intValue();
        }
        object = this.id;
        int n = 0;
        // The constructor rejects nulls, so these checks only make a null field hash as 0.
        int n2 = object != null ? object.hashCode() : 0;
        object = this.placeHolders;
        if (object != null) {
            n = object.hashCode();
        }
        // Combines the two hashes with a 31 multiplier. An id hash of 2 and a list hash of 5 give
        // 2*31+5 = 67, so equal pairs hash equally, matching equals.
        return n2 * 31 + n;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object object = PatchProxy.applyOneRefs(other, this, PlaceHolderUpdate.class, "4");
        if (object != PatchProxyResult.class) {
            return (Boolean)object;
        }
        if (this == other) return true;
        if (!(other instanceof PlaceHolderUpdate)) return false;
        PlaceHolderUpdate that = (PlaceHolderUpdate)other;
        // Both fields use null-safe equality. Lists match when they hold equal elements in the
        // same order.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (Intrinsics.areEqual(this.placeHolders, that.placeHolders)) return true;
        return false;
    }
}
