package response;

/**
 * A server answer as it came: result code, error message and the parsed data.
 */
public class ResponseWrapper<T> {
    public int mResult;
    public String mErrorMessage;
    public T mData;

    public T getData() {
        return mData;
    }
}
