// Stands in for the Kwai IM SDK's payload of a pending delete task, stored as JSON.
package payload;

public class SecretDisplaySystemMessageEncoder {
    public long timestamp;
    public String name;
    public int size;
}
