/*
 * Joins ScheduledFuture's delay with ListenableFuture's listener registration.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;

public interface ListenableScheduledFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {
}
