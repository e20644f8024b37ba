/*
 * Callback interface with one no-argument method invoked to signal completion.
 */
package app.jalratra;

public interface SlideCompletionListener {
    void onComplete();
}
