package api;

/**
 * The envelope of an API answer; data is the payload.
 */
public class ApiResponse<T> {
    public T data;

    public T getData() {
        return data;
    }
}
