/*
 * A boolean switch; DisabledFeatureFlag answers it with a fixed false.
 */
package album;

public interface FeatureFlag {
    boolean isEnabled();
}
