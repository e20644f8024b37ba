/*
 * Process-wide source of request ids, starting at 1.
 */
package location;

import java.util.concurrent.atomic.AtomicLong;

public class RequestIdGenerator {

    public static volatile AtomicLong counter = new AtomicLong(1L);

}
