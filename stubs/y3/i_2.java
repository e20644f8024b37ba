// Stands in for the vendor open-ID SDK's cached ID (obfuscated as y3.i): one ID value and until when it may be used.
package y3;

public class i_2 {
    /**
     * The ID value.
     */
    public String a;
    /**
     * Wall-clock time in ms after which the value is stale.
     */
    public long expiresAt;

    public i_2(String value, long expiresAt) {
        this.a = value;
        this.expiresAt = expiresAt;
    }

    /**
     * Whether the value cached for key may still be used.
     */
    public boolean a(String key) {
        return a != null && System.currentTimeMillis() < expiresAt;
    }
}
