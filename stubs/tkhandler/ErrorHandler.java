package tkhandler;

// Stands in for the Tachikoma SDK's error handler, which the host hands to the SDK to receive script errors.
public interface ErrorHandler {
    void reportErrorCode(int code, Throwable error, String message);

    void reportError(String tag, Throwable error, String message);
}
