/*
 * Callback contract for objects that are set up through a no-argument init call.
 */
package app.download.callback;

public interface Initializable {
    void init();
}
