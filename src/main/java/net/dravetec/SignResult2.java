/*
 * An immutable value holding one signature: the parameter name it is sent under (key), the
 * signature itself (value) and, optionally, the text that was signed. Equality and the hash cover
 * all three fields. A null plainText counts only as equal to another null, and it adds 0 to the
 * hash.
 */
package net.dravetec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignResult2 {
    @NotNull
    public final String key;
    @Nullable
    public final String plainText;
    @NotNull
    public final String value;

    public SignResult2(@NotNull String key, @NotNull String value, @Nullable String plainText) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
        this.plainText = plainText;
    }

    /**
     * Ignores the plainText and mask passed in and always stores a null plainText. key and value
     * still go through the null checks.
     */
    public SignResult2(String key, String value, String plainText, int mask, DefaultConstructorMarker marker) {
        this(key, value, null);
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all three fields, including the plain text that was signed.
        StringBuilder sb = new StringBuilder();
        sb.append("KwaiSign(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", plainText=");
        sb.append(this.plainText);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int hashCode = this.key.hashCode();
        // The hash is (key*31 + value)*31 + plainText, using int arithmetic that wraps on
        // overflow. With a null plainText, it is (key.hashCode()*31 + value.hashCode())*31.
        int hashCode2 = ((hashCode * 31) + this.value.hashCode()) * 31;
        String plainText = this.plainText;
        return hashCode2 + (plainText == null ? 0 : plainText.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignResult2)) {
            return false;
        }
        SignResult2 signResult2 = (SignResult2) obj;
        return Intrinsics.areEqual(this.key, signResult2.key) && Intrinsics.areEqual(this.value, signResult2.value) && Intrinsics.areEqual(this.plainText, signResult2.plainText);
    }
}
