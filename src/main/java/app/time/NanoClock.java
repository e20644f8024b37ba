/*
 * Contract for reading a time value in nanoseconds through nowNanos.
 */
package app.time;

import annotation.Timed;

public interface NanoClock {

    @Timed
    long nowNanos();

}
