// Stand-in for the Kwai IM SDK's RPC result: the server's code and message, and the decoded response.
package app.result;

public class ApiResult<T> {

    public final int code;

    private String message;

    private final T data;

    public ApiResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public ApiResult(int code) {
        this(code, null, null);
    }

    public void setErrorMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getResultCode() {
        return code;
    }

    public String getErrorMsg() {
        return message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
