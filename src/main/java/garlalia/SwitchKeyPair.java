/*
 * Immutable pairing of a switch key with its string value.
 */
package garlalia;

public class SwitchKeyPair {
    
    public final String key;
    
    public final String value;

    public SwitchKeyPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
