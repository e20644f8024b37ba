/*
 * Receives a primitive long through consume, which may throw any Exception.
 */
package app.rx;

public interface LongConsumer {
    void consume(long value) throws Exception;
}
