// Stands in for the Azeroth middleware's API error, made from the Leia error a request ended with.
package com.kwai.middleware.azeroth.net.response;

import com.kwai.middleware.leia.response.LeiaApiError;

public class AzerothApiError extends Exception {
    public static final Companion Companion = new Companion();

    public AzerothApiError(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class Companion {
        public AzerothApiError a(LeiaApiError error) {
            Throwable cause = error.getCause() != null ? error.getCause() : error;
            return new AzerothApiError(cause.getMessage(), cause);
        }
    }
}
