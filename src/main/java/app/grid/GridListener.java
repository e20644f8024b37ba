/*
 * Listener with start and end callbacks and a progress callback taking two ints.
 */
package app.grid;

public interface GridListener {
    void onEnd();

    void onProgress(int i4, int i8);

    void onStart();
}
