// Stands in for the Kwai IM SDK's error of a failed server call: its result code and message.
package app.im.result;

public class ApiException extends Exception {
    public final int errorCode;
    public Object value;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ApiException setValue(Object value) {
        this.value = value;
        return this;
    }
}
