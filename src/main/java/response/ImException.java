package response;

/**
 * A failed IM request: the result code and the error message of the server's answer.
 */
public class ImException extends Exception {
    public final int errorCode;

    public ImException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getResultCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
