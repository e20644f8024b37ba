/*
 * Builds an ApiResponse2 subclass by passing all twelve values read from an existing response to
 * the superclass constructor, so the copy holds the same body and metadata.
 */
package app.music.wrapper;

import net.sydalor.ApiResponse2;

public class CopiedResult<T> extends ApiResponse2<T> {
    public CopiedResult(ApiResponse2<T> response) {
        super(response.body(), response.errorCode(), response.errorMessage(), response.errorUrl(),
            response.policyExpireMs(), response.nextRequestSleepMs(), response.raw(), response.requestId(),
            response.serverTime(), response.host(), response.isCache(), response.extra());
    }
}
