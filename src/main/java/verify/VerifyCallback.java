package verify;

import faceverify.model.RealNameResult;

/**
 * Reports how a face verification went: the verifier loading, then the verification passing or failing.
 */
public interface VerifyCallback extends verification.VerifyCallback {

    @Override
    default void onSuccess(RealNameResult result, long elapseTime) {
        onVerifyPass(result, elapseTime);
    }

    @Override
    default void onFailure(int errorCode, RealNameResult result, long elapseTime) {
        onVerifyFail(errorCode, result, elapseTime);
    }

    void onLoadSucceed();

    void onLoadFailed(int errorCode, String errorMsg);

    void onVerifyPass(RealNameResult result, long elapseTime);

    void onVerifyFail(int errorCode, RealNameResult result, long elapseTime);
}
