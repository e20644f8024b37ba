/*
 * FeatureFlag that always reports disabled and has no patch hook.
 */
package album;

public final class DisabledFeatureFlag implements FeatureFlag {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
