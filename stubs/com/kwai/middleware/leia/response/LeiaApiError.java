// Stands in for the Leia network middleware's API error: the failure a Leia request ends with.
package com.kwai.middleware.leia.response;

public class LeiaApiError extends Exception {
    public LeiaApiError(Throwable cause) {
        super(cause);
    }
}
