/*
 * Accepts one string value as a single-method callback.
 */
package app.feed;

public interface StringConsumer {
    void accept(String value);
}
