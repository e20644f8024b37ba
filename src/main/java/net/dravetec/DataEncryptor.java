/*
 * Supplies the operations the signers delegate to. encodeBytes digests a request body, signString
 * signs a concatenated parameter string, signToken derives a token signature from a signature and
 * salt, and signWithPath binds a signature to a URL path. Only signToken may return null, which
 * makes signers omit that parameter.
 */
package net.dravetec;

public interface DataEncryptor {
    @org.jetbrains.annotations.NotNull
    java.lang.String encodeBytes(@org.jetbrains.annotations.NotNull
    byte[] data);

    @org.jetbrains.annotations.NotNull
    java.lang.String encryptParam(@org.jetbrains.annotations.NotNull
    java.lang.String value, @org.jetbrains.annotations.NotNull
    java.lang.String extra);

    @org.jetbrains.annotations.NotNull
    java.lang.String signString(@org.jetbrains.annotations.NotNull
    java.lang.String text);

    @org.jetbrains.annotations.Nullable
    java.lang.String signToken(@org.jetbrains.annotations.NotNull
    java.lang.String sig, @org.jetbrains.annotations.Nullable
    java.lang.String salt);

    @org.jetbrains.annotations.NotNull
    java.lang.String signWithPath(@org.jetbrains.annotations.NotNull
    java.lang.String sig, @org.jetbrains.annotations.NotNull
    java.lang.String path);
}
