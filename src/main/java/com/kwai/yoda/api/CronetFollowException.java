/*
 * Unchecked exception that hands a response builder to whoever catches it; its message is always
 * "follow-up" and it has no cause.
 */
package com.kwai.yoda.api;

import kotlin.Metadata;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class CronetFollowException extends RuntimeException {
    @NotNull
    public final Response.Builder priorResponse;

    @NotNull
    public final Response.Builder getPriorResponse() {
        return priorResponse;
    }

    public CronetFollowException(@NotNull Response.Builder builder) {
        super("follow-up", null);
        this.priorResponse = builder;
    }
}
