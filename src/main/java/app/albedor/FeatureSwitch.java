/*
 * Lets callers ask whether a feature is turned on.
 */
package app.albedor;

public interface FeatureSwitch {
    boolean isEnabled();
}
