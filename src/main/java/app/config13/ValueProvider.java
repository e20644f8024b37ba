/*
 * Supplies a single value on demand, which may be null.
 */
package app.config13;

import org.jetbrains.annotations.Nullable;

public interface ValueProvider {
    @Nullable
    Object getValue();
}
