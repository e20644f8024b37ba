/*
 * Mutable holder pairing a string key with a completion listener.
 */
package app.callback15;

public class CallbackHolder {
    public String key;
    public Listener listener;

    public interface Listener {
        void onComplete();
    }
}
