/*
 * Exposes a single value of type T through getValue.
 */
package eve.inference2;

import kotlin.Metadata;

@Metadata
public interface ValueHolder<T> {
    T getValue();
}
