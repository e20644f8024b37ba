// Stands in for the Xiaomi push SDK's unregister-result message (a Thrift struct, renamed app.util3.UnregisterResult): the request id, the service's error code and reason.
package app.util3;

public class UnregisterResult {
    public String id;
    public long errorCode;
    public String reason;

    /** Thrift's check of the required fields: the id must be set. */
    public void validate() {
        if (id == null) {
            throw new IllegalStateException("Required field 'id' was not present! Struct: " + this);
        }
    }
}
