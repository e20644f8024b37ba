package api;

/**
 * The envelope of an API answer; data is the payload.
 */
public class ApiResponse<T> {
    public T data;
    public int resultCode;
    public String message;
    public String errorUrl;
    public long policyExpireMs;
    public long nextRequestSleepMs;

    public ApiResponse() {
    }

    public ApiResponse(T data, int resultCode, String message, String errorUrl, long policyExpireMs, long nextRequestSleepMs) {
        this.data = data;
        this.resultCode = resultCode;
        this.message = message;
        this.errorUrl = errorUrl;
        this.policyExpireMs = policyExpireMs;
        this.nextRequestSleepMs = nextRequestSleepMs;
    }

    public T getData() {
        return data;
    }
}
