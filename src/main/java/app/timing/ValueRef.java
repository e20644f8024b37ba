/*
 * Mutable single-value box whose equality, hash and text follow the boxed value.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ValueRef<T> {
    public T value;

    public final T getValue() {
        return this.value;
    }


    public ValueRef(T value) {
        if (PatchProxy.applyVoidOneRefs(value, this, ValueRef.class, "1")) {
            return;
        }
        this.value = value;
    }


    @Override
    public boolean equals(@Nullable Object that) {
        Object result = PatchProxy.applyOneRefs(that, this, ValueRef.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this == that) {
            return true;
        }
        // Two boxes are equal when their values are equal, with two nulls counting as equal.
        return that instanceof ValueRef && Intrinsics.areEqual(this.value, ((ValueRef) that).value);
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, ValueRef.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        T v = this.value;
        // A null value hashes to 0. Since value is a public mutable field, changing it changes the
        // hash, so a box held in a hash set or used as a map key must not be changed while there.
        return v != null ? v.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, ValueRef.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "Ref(v=" + this.value + ")";
    }
}
