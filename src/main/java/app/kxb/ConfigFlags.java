/*
 * Declares one long getter and three boolean getters for an implementation to supply.
 */
package app.kxb;

public interface ConfigFlags {
    long getTimeout();
    boolean isAllowed();
    boolean isEnabled();
    boolean shouldUseDefault();
}
