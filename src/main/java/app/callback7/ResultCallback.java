/*
 * Receives a request's outcome: success, or one of failure, per-product partial, error or
 * server-error reports.
 */
package app.callback7;

public interface ResultCallback {
    void onFailure(int errorCode, String errorMessage);
    void onPartial(String productId, String failureReason, String devMessage);
    void onError(String errorCode, String devMessage);
    void onServerError(String errorCode, String message);
    void onSuccess();
}
