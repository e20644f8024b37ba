/*
 * Two mutable boolean flags, both false until assigned.
 */
package app.config16;

public final class FeatureFlags {
    public boolean enabled;
    public boolean verbose;
}
