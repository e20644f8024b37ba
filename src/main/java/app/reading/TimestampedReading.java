package app.reading;

import app.config13.Reading;

/**
 * A reading that tells when its value was written.
 */
public interface TimestampedReading<T> extends Reading<T> {

    long getTimestamp();
}
