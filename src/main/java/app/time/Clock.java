/*
 * Contract for reading the current time as a long through now.
 */
package app.time;

import annotation.Timed;

public interface Clock {

    @Timed
    long now();
}
