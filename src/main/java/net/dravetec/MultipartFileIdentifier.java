/*
 * Tests a request body, and the factory hands it only to the multipart signer.
 */
package net.dravetec;

public interface MultipartFileIdentifier {
    boolean matches(@org.jetbrains.annotations.NotNull
    okhttp3.RequestBody requestBody);
}
