// Stands in for the Xiaomi push SDK's register-result message (a Thrift struct, renamed app.util3.RegisterResult): the request id, the service's error code and reason, and the regId and secret it issued.
package app.util3;

public class RegisterResult {
    public String id;
    public long errorCode;
    public String reason;
    public String regId;
    public String regSecret;

    public String getId() {
        return id;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
