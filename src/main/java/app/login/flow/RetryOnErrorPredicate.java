/*
 * Decides whether an Rx stream should retry. Only KwaiException errors with either of two codes
 * qualify, and only while the shared counter is below the limit.
 */
package app.login.flow;

import com.velbeno.retrofit.model.KwaiException;

import app.rx.Predicate2;

public final class RetryOnErrorPredicate implements Predicate2 {
    /**
     * A one-element array shared with the caller, so the count survives across calls. For example,
     * with maxRetry 2, two matching errors return true and the third returns false.
     */
    private final int[] retryCount;
    private final int maxRetry;

    public RetryOnErrorPredicate(int[] retryCount, int maxRetry) {
        this.retryCount = retryCount;
        this.maxRetry = maxRetry;
    }

    @Override
    public boolean test(Object t) {
        int[] retryCount = this.retryCount;
        int maxRetry = this.maxRetry;
        boolean retry = false;

        if (t instanceof KwaiException) {
            int errorCode = ((KwaiException) t).mErrorCode;
            if (errorCode == 390005 || errorCode == 390003) {
                if (retryCount[0] < maxRetry) {
                    retryCount[0]++;
                    retry = true;
                }
            }
        }
        return retry;
    }
}
