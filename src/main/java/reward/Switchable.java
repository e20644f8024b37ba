/*
 * Single-method contract for objects that report whether they are enabled.
 */
package reward;

public interface Switchable {
    boolean isEnabled();
}
