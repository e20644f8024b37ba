/*
 * Single no-argument callback, onComplete, carrying no result or error.
 */
package app.bridge11;

public interface CompleteCallback {
    void onComplete();
}
