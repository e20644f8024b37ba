/*
 * A callback contract for reporting a failure to close a resource, given the resource and two
 * throwables.
 */
package app.io;

import java.io.Closeable;

/**
 * Close errors reporter.
 *
 */
public interface CloseErrorReporter {

    public void reportCloseFailure(
            final Closeable resource,
            final Throwable suppressedError,
            final Throwable incomingError);

}
