package verification;

import faceverify.model.RealNameResult;

/**
 * Result of one real-name face verification; elapseTime is SystemClock.elapsedRealtime() when it ended.
 */
public interface VerifyCallback {
    void onSuccess(RealNameResult result, long elapseTime);

    void onFailure(int errorCode, RealNameResult result, long elapseTime);
}
