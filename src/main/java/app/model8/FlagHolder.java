/*
 * Mutable pair of boolean flags, both false until they are set.
 */
package app.model8;

public class FlagHolder {
    public boolean enabled;
    public boolean visible;
}
