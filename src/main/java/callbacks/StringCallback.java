/*
 * Reports an outcome either as a result string or as an error code with a message.
 */
package callbacks;

public interface StringCallback {
    void onSuccess(String result);

    void onError(String errorCode, String errorMessage);
}
