/*
 * A value read for a key, whose value() is never null, plus a flag telling whether it is set.
 */
package app.config13;

import org.jetbrains.annotations.NotNull;

public interface Reading<T> {
    @NotNull
    T value();

    public abstract boolean isSet();
}
