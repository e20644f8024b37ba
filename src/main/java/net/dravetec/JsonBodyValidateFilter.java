package net.dravetec;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public interface JsonBodyValidateFilter {
    /**
     * Returning true puts the raw body into the primary signature.
     */
    boolean shouldValidate(@NotNull Request request);
}
