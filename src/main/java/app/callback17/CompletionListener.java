/*
 * Single-method callback for code that reports when some work has finished.
 */
package app.callback17;

public interface CompletionListener {

    void onComplete();
}
