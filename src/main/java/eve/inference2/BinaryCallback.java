/*
 * Callback invoked with a pair of values of the same type.
 */
package eve.inference2;

import kotlin.Metadata;

@Metadata
public interface BinaryCallback<T> {
    void onPair(T first, T second);
}
