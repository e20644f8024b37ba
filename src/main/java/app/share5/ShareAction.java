/*
 * Action run for a channel: reset it, or copy given text.
 */
package app.share5;

public interface ShareAction {
    void reset();

    void copyText(String data);
}
