/*
 * An immutable key–value pair that SignProvider returns in a set. Equality and hashing use both
 * fields, so duplicate pairs collapse in that set.
 */
package app.net.sign;

import lombok.Getter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@Getter
public final class SignEntry {

    @NotNull
    public final String key;
    @NotNull
    public final String value;

    public SignEntry(@NotNull String key, @NotNull String value) {
        // Rejects a null key or value with an exception at construction, so the methods below can
        // use both fields without null checks.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignEntry)) {
            return false;
        }
        SignEntry sign = (SignEntry) other;
        if (!Intrinsics.areEqual(this.key, sign.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, sign.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual 31 multiplier. It stays consistent with equals,
        // which compares both fields.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "Sign(key=" + this.key + ", value=" + this.value + ")";
    }
}
