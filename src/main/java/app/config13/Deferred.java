/*
 * A Releasable handle whose value() may be null and may throw IllegalAccessException.
 */
package app.config13;

import org.jetbrains.annotations.Nullable;

import app.resource.Releasable;

public interface Deferred<T> extends Releasable {
    @Nullable
    T value() throws IllegalAccessException;
}
