/*
 * Callback contract that receives a single boolean result through onResult.
 */
package photolike;

public interface BooleanCallback {
    void onResult(boolean guard);
}
