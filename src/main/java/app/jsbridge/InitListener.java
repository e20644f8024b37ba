/*
 * Receives initialization start and success, or an error code with its cause.
 */
package app.jsbridge;

public interface InitListener {

    void onInitStart();

    void onInitSuccess();

    void onInitError(int errCode, Throwable throwable);
}
